/*
 * Composes the sign-in screen: a Scaffold with a top bar and a SignInBody showing the given text,
 * followed by two dialogs. One dialog follows the auth view model's view state and the other
 * follows the view model's error state. Each dialog gets a remembered callback that resets its own
 * view model's dialog state. The themed form rebuilds this screen with index 0 inside
 * SurgeonTheme(true), passing the same activity and text along.
 */
package app.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.content.SignInBody
import app.download.DownloadClinicInformationDialog
import app.util3.authStateContent as SignInDialog
import app.theme.SurgeonTheme
import com.peldevik.lindapp.activities.SignInActivity
import com.peldevik.lindapp.viewmodels.DownloadClinicInformationDialogType
import com.peldevik.lindapp.viewmodels.SignInDialogType

// Index 0 draws the sign-in screen with its dialogs, any other index wraps it in the theme.
class SignInScreen(
    private val activity: SignInActivity,
    private val text: String,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                Scaffold(
                    modifier = n0.b_2.i(),
                    topBar = { SignInTopBar(activity, 1)() },
                    content = { padding -> SignInBody(6, text, activity)(padding) }
                )
                val viewState = activity.authViewModel.viewState as State<SignInDialogType>
                // Reading .value during composition subscribes this screen, so a new dialog type
                // from the auth view model triggers recomposition.
                val signInDialogType = viewState.value
                val authViewModel = activity.authViewModel
                val onSignInDialogReset = remember(authViewModel) { authViewModel::resetDialogState }
                // Both dialogs are emitted after the Scaffold as siblings, so they are drawn on
                // top of the screen content rather than inside it.
                SignInDialog(signInDialogType, onSignInDialogReset)
                val errorState = activity.viewModel.errorState as State<DownloadClinicInformationDialogType>
                val downloadDialogType = errorState.value
                val viewModel = activity.viewModel
                // Keyed on the view model instance, matching the reset callback for the auth
                // dialog above.
                val onDownloadDialogReset = remember(viewModel) { viewModel::resetDialogState }
                DownloadClinicInformationDialog(downloadDialogType, onDownloadDialogReset)
            }
            else -> SurgeonTheme(true) {
                SignInScreen(activity, text, 0)()
            }
        }
    }
}
