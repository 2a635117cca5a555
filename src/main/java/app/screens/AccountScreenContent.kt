/*
 * Builds the account screen by wrapping a bottom sheet in the surgeon theme and handing it the
 * activity's view model state plus callbacks. The two titles fall back to a common string resource
 * when the selected item or error message is null. The callbacks built from the status holder are
 * remembered, keyed on it, so recomposition does not recreate them. Each of those callbacks
 * receives that same status holder.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.AppHelpers.Companion.BottomSheetContent
import app.actions.ActivityStatusAction
import app.callbacks.DialogStateSetter as StatusStateAction
import app.callbacks.DeferredAction as SurgeonStatusAction
import app.theme.SurgeonTheme
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.AccountActivity
import com.peldevik.lindapp.network.Surgeon

@Composable
fun AccountScreenContent(activity: AccountActivity, solid: Boolean,
                         hasPhotos: Boolean, reportsEnabled: Boolean,
                         surgeon: Surgeon?) {
    SurgeonTheme {
        val viewModel = activity.viewModel
        val status = viewModel.status
        BottomSheetContent(
            viewModel.selectedItem.value ?: activity.getString(R.string.common_title),
            viewModel.errorMessage.value ?: activity.getString(R.string.common_title),
            solid,
            status.value,
            hasPhotos,
            { activity.onBackPress() },
            if (reportsEnabled) null else remember(surgeon, activity, status) {
                SurgeonStatusAction(surgeon, activity, status, 1)
            },
            remember(status) { StatusStateAction(status, 1) },
            remember(status) { StatusStateAction(status, 2) },
            remember(status) { StatusStateAction(status, 3) },
            remember(activity, status) { ActivityStatusAction(9, activity, status) },
            { activity.onDeletePhotosAndSimulation() },
            activity::signOut,
            remember(status) { StatusStateAction(status, 4) }
        )
    }
}
