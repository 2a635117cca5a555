/*
 * Shows the clinic-code screen in Compose, driven by the activity's view model. The raw form
 * passes the view model, its error state and remembered callbacks for the handler, contact-us,
 * back and dialog reset actions to DownloadClinicInfo. The themed form builds a fresh instance
 * with index 0 inside SurgeonTheme(true), so callers get the styled screen by constructing it with
 * any non-zero index.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.components.DownloadClinicInfo
import app.theme.SurgeonTheme
import com.peldevik.lindapp.activities.ClinicCodeActivity
import com.peldevik.lindapp.viewmodels.DownloadClinicInformationDialogType

// Index 0 draws the clinic code screen, any other index wraps it in the theme.
class ClinicCodeScreen(private val activity: ClinicCodeActivity, private val index: Int) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val viewModel = activity.viewModel
                // The cast assumes errorState holds DownloadClinicInformationDialogType values,
                // which DownloadClinicInfo expects as a typed State.
                val errorState = activity.viewModel.errorState as State<DownloadClinicInformationDialogType>
                val clinicCodeHandler = remember(activity) { ClinicCodeHandler(activity, 1) }
                val onContactUs = remember(activity) { activity::onContactUsClicked }
                val onBackClicked = remember(activity) { activity::onBackButtonPressed }
                val resetTarget = activity.viewModel
                // Keyed on the view model instance, so the bound reset reference is rebuilt only
                // if the activity exposes a different view model.
                val onReset = remember(resetTarget) { resetTarget::resetDialogState }
                DownloadClinicInfo(viewModel, errorState, clinicCodeHandler, onContactUs, onBackClicked, onReset)
            }
            else -> SurgeonTheme(true) {
                ClinicCodeScreen(activity, 0)()
            }
        }
    }
}
