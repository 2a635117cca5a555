package app.common2

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.activities.WebViewActivity
import java.io.File

/**
 * Helpers that the minifier merged into one holder: the patient-data check, the web view intent,
 * the UI-guide keys, and library code it pulled in (the safe-parcel reader of Play services and
 * the ellipsis paddings of Compose text), which hand on to the real library.
 */
object AppHelpers {
    /** The DataStore key under which a UI-guide step records whether it is still to be shown. */
    @JvmStatic
    fun createNamedKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /**
     * True when every file that the patient export reads is there: the three full photos, the
     * nipple distance and the bounding boxes.
     */
    @JvmStatic
    fun isPatientDataComplete(filesDir: File): Boolean {
        val patientDir = File(filesDir, "patient/breast")
        return listOf(
            "patient_images/full_patient_image_facing_camera.png",
            "patient_images/full_patient_image_facing_right_image_border.png",
            "patient_images/full_patient_image_facing_left_image_border.png",
            "nipple_to_nipple_distance/nipple_to_nipple_distance.txt",
            "bounding_boxes/bounding_boxes.json",
        ).all { File(patientDir, it).exists() }
    }

    /** Opens [url] in the app's web view, tagged with the screen it was opened from. */
    @JvmStatic
    fun createWebViewIntent(title: String?, url: String?, from: ContactSource, context: Context): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
            putExtra("from", from.name)
            putExtra("is_educational_content_regarding_firebase", from == ContactSource.EDUCATIONAL_CONTENT)
        }

    @JvmStatic
    fun readHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    @JvmStatic
    fun skipField(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)

    @JvmStatic
    fun readIntField(header: Int, parcel: Parcel): Int = SafeParcelReader.readInt(parcel, header)

    @JvmStatic
    fun readSize(header: Int, parcel: Parcel): Int = SafeParcelReader.readSize(parcel, header)

    @JvmStatic
    fun readStringField(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun <T : Parcelable> readParcelableField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    @JvmStatic
    fun <T> readTypedListField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    @JvmStatic
    fun checkEnd(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)

    @JvmStatic
    fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float = getEllipsizedLeftPadding(layout, line, paint)

    @JvmStatic
    fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float = getEllipsizedRightPadding(layout, line, paint)
}
