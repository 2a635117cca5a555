/*
 * Composes the main screen for a surgeon. When index is 0, it loads the logo bitmap onto the
 * activity and draws a full-size surface holding MainScreenSurfaceContent. It then adds the dialog
 * picked by the mail-check model, the share dialog and the guide steps. Any other index wraps a
 * copy of itself with index 0 in SurgeonTheme, so the same content renders once inside the theme.
 * The constructor values pass unchanged to the surface content and to that copy.
 */
package app.screens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.callbacks.ResultFilterState
import app.components.RootSemantics
import app.dialogs.dialogScreen
import app.theme.SurgeonTheme
import app.util3.CommonUtils
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.network.LindappUrl
import com.peldevik.lindapp.network.Surgeon
import com.peldevik.lindapp.viewmodels.MainActivityDialogType
import java.io.File

class MainScreenContent2(
    val activity: MainActivity, val showIntro: Boolean, val surgeon: Surgeon,
    val bitmap: Bitmap?, val userRole: UserRole, val primaryOption: Boolean,
    val secondaryOption: Boolean, val filterState: ResultFilterState, val filterOption: Boolean,
    val urls: ArrayList<LindappUrl?>, val listOption: Boolean, val index: Int,
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                // The default logo is tinted with this primary colour of the current theme.
                val primary = MaterialTheme.colorScheme.primary
                val logoFile = File(activity.filesDir, "surgeon/logo.png")
                // A stored logo that cannot be decoded is deleted; the tinted default drawable is used instead
                val savedLogo: Bitmap? = if (logoFile.exists()) {
                    try {
                        // The declared non-null type makes a null result from decodeFile throw, so
                        // an undecodable file also reaches the catch and is deleted.
                        val decoded: Bitmap = BitmapFactory.decodeFile(logoFile.absolutePath)
                        decoded
                    } catch (e: Exception) {
                        logoFile.delete()
                        null
                    }
                } else {
                    null
                }
                // No remember wraps this, so the file is read and portraitBitmap is reassigned on
                // every composition.
                activity.portraitBitmap = savedLogo ?: run {
                    val drawable: Drawable = activity.resources.getDrawable(2131230963, null)
                    CommonUtils.tintedBitmap(drawable, primary)
                }
                // With showIntro false, the description is null for both the surface content and
                // the dialog.
                val description = if (showIntro) surgeon.introUrl?.description else null
                val modifier = Modifier
                    .fillMaxSize()
                    .semantics(mergeDescendants = false, properties = remember { RootSemantics(8) })
                Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) {
                    MainScreenSurfaceContent(
                        activity, description, bitmap, userRole, primaryOption, secondaryOption,
                        filterState, filterOption, surgeon, urls, listOption, showIntro,
                    ).invoke()
                }
                // Reading value during composition makes this screen recompose when the mail
                // status changes.
                val dialogType = (activity.mailCheckModel.mailStatus as State<MainActivityDialogType>).value
                val urlList = surgeon.lindappUrls ?: emptyList()
                // These callbacks are remembered per activity, so recomposition reuses the same
                // instances. The view-model action passed below is keyed on the mail-check model
                // instead.
                val onUrl = remember(activity) { MainActivityCallback(activity, 3) }
                val onFirstAction = remember(activity) { MainActivityAction(activity, 0) }
                val onSecondAction = remember(activity) { MainActivityAction(activity, 1) }
                val mainViewModel = activity.mailCheckModel
                dialogScreen(
                    dialogType, description, urlList, onUrl, onFirstAction, onSecondAction,
                    remember(mainViewModel) { ActivityAction(3, mainViewModel) },
                )
                // The lambda builds a new ActivityAction(4, activity) on each call.
                activity.shareModel.ShareModelDialog(
                    surgeon.firstName, surgeon.lastName, { ActivityAction(4, activity).invoke() },
                )
                activity.uiGuideSteps.show(8)
            }

            else -> {
                // Any non-zero index takes this branch, negatives included, and renders the index
                // 0 content inside the theme.
                SurgeonTheme {
                    MainScreenContent2(
                        activity, showIntro, surgeon, bitmap, userRole, primaryOption, secondaryOption,
                        filterState, filterOption, urls, listOption, 0,
                    ).invoke()
                }
            }
        }
    }
}
