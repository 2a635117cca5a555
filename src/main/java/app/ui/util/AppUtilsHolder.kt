package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import clinic.Clinic
import com.google.maps.android.compose.CameraPositionState
import com.peldevik.lindapp.EmailError
import com.peldevik.lindapp.PolicyDetails
import java.io.BufferedReader

/**
 * The top-level functions of AppUtils.kt under the class name that their Kotlin and Java callers
 * use (`AppUtils.StatusRow(...)`). Each member hands on to the function of the same job.
 */
object AppUtils {
    @Composable
    @JvmStatic
    fun PolicyScreen(
        policiesToDisplay: List<Any>,
        developerPhone: String?,
        lastUpdated: PolicyDetails?,
        onBackPressed: () -> Unit,
        navigateToBrowser: (() -> Unit)?,
        onVisitPeldeVikClick: () -> Unit,
        onPolicyClick: (com.peldevik.lindapp.network.AboutAppPolicy) -> Unit,
        onContactDevelopersClick: () -> Unit,
    ) = app.ui.util.PolicyScreen(
        policiesToDisplay,
        developerPhone,
        lastUpdated,
        onBackPressed,
        navigateToBrowser,
        onVisitPeldeVikClick,
        onPolicyClick,
        onContactDevelopersClick,
    )

    @Composable
    @JvmStatic
    fun ClinicListScreen(clinics: ArrayList<Clinic>, cameraPositionState: CameraPositionState, onClinicClick: (Clinic) -> Unit) =
        app.ui.util.ClinicListScreen(clinics, cameraPositionState, onClinicClick)

    @Composable
    @JvmStatic
    fun StatusRow(description: String, state: BlockStatus, modifier: Modifier) = app.ui.util.StatusRow(description, state, modifier)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int =
        app.ui.util.compareNullable(first as Comparable<Any>?, second as Comparable<Any>?)

    /** A drawable decoded at its own size (no density scaling). */
    @JvmStatic
    fun loadBitmap(context: Context, drawableResId: Int): Bitmap = context.loadScaledBitmap(drawableResId)

    /** Reads an OBJ file, line by line. */
    @JvmStatic
    fun readTable(reader: BufferedReader) = details(reader)

    @JvmStatic
    fun validateEmail(email: String): ArrayList<EmailError> = app.util2.AppUtils.validateEmail(email)
}
