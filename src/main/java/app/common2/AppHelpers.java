package app.common2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.peldevik.lindapp.ContactSource;
import com.peldevik.lindapp.activities.WebViewActivity;
import app.screens.EducationalContentListKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that the minifier merged into one holder: the patient-data check, the web view intent,
 * the UI-guide keys, the educational content list, and library code it pulled in (the safe-parcel reader of Play services and
 * the ellipsis paddings of Compose text), which hand on to the real library.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The back button (AppHelperComposables.ActionButton) with the caller's composer. */
    public static void ActionButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                    androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppHelperComposables.ActionButton(onClick, modifier, composer, changed, defaults);
    }

    /** The empty screen with a back button (AppHelperComposables.ScreenScaffold) with the caller's composer. */
    public static void ScreenScaffold(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        AppHelperComposables.ScreenScaffold(onBack, composer, changed);
    }

    private static final String[] PATIENT_EXPORT_FILES = {
        "patient_images/full_patient_image_facing_camera.png",
        "patient_images/full_patient_image_facing_right_image_border.png",
        "patient_images/full_patient_image_facing_left_image_border.png",
        "nipple_to_nipple_distance/nipple_to_nipple_distance.txt",
        "bounding_boxes/bounding_boxes.json",
    };

    /** The DataStore key under which a UI-guide step records whether it is still to be shown. */
    public static Preferences.Key<Boolean> createNamedKey(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    /**
     * True when every file that the patient export reads is there: the three full photos, the
     * nipple distance and the bounding boxes.
     */
    public static boolean isPatientDataComplete(File filesDir) {
        File patientDir = new File(filesDir, "patient/breast");
        for (String path : PATIENT_EXPORT_FILES) {
            if (!new File(patientDir, path).exists()) return false;
        }
        return true;
    }

    /** Opens url in the app's web view, tagged with the screen it was opened from. */
    /** The educational content list (app.screens.EducationalContentList). */
    public static void SilhouetteImage(Bitmap logo, List links, kotlin.jvm.functions.Function2 onLinkClick,
                                       kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        EducationalContentListKt.EducationalContentList(logo, links, onLinkClick, onBack, composer, changed);
    }

    public static Intent createWebViewIntent(String title, String url, ContactSource from, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("from", from.name());
        intent.putExtra("is_educational_content_regarding_firebase", from == ContactSource.EDUCATIONAL_CONTENT);
        return intent;
    }

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void skipField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int readIntField(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readSize(int header, Parcel parcel) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static String readStringField(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedListField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static void checkEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    public static float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }
}
