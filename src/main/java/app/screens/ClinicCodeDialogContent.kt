package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.callbacks.CapturedAction
import app.theme.SurgeonTheme
import com.peldevik.lindapp.activities.AutomaticClinicCodeActivity
import com.peldevik.lindapp.viewmodels.DownloadClinicInformationDialogType

/**
 * Content of the automatic clinic code screen. With [kind] 0 it shows the download dialog;
 * any other value wraps the kind 0 content in [SurgeonTheme].
 */
class ClinicCodeDialogContent(
    private val activity: AutomaticClinicCodeActivity,
    private val kind: Int,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Non-zero kinds wrap a kind 0 instance in SurgeonTheme, so the dialog sees the theme
        // values.
        when (kind) {
            0 -> {
                // Labels and statuses are parallel lists: index 0 is the first step and index 1
                // the second. Keep both in the same order.
                val labels = listOf(stringResource(2131820617), stringResource(2131820620))
                val statuses = listOf(
                    activity.viewModel.firstStepStatus.value,
                    activity.viewModel.secondStepStatus.value,
                )
                val dialogType =
                    activity.viewModel.dialogType as State<DownloadClinicInformationDialogType>
                AutomaticClinicCodeDialog(
                    labels,
                    statuses,
                    dialogType,
                    CapturedAction(activity, 5),
                )
            }
            else -> SurgeonTheme(content = ClinicCodeDialogContent(activity, 0))
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@ClinicCodeDialogContent.invoke() }
}
