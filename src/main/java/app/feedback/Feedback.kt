package app.feedback

import androidx.compose.runtime.Composable
import com.peldevik.lindapp.RoiResponse
import app.util2.AppUtils
import java.io.File

/** The ROI feedback helpers of app.util2.AppUtils under the package their callers import. */
fun isRoiFeedbackExpired(directory: File): Boolean = AppUtils.isRoiFeedbackExpired(directory)

@Composable
fun showErrorDialog(rejectReason: String?, message: String?, onError: (RoiResponse) -> Unit) =
    AppUtils.showErrorDialog(rejectReason, message, onError)
