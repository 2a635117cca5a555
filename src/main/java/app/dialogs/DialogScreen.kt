package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.common.AppHelpers
import app.imaging.MailState
import com.peldevik.lindapp.R
import com.peldevik.lindapp.network.LindappUrl
import com.peldevik.lindapp.viewmodels.MainActivityDialogType

/**
 * The home screen's dialog of [type]. PRIVACY_HINT (the e-mail stored with the policy consent is not the
 * current one) asks the user to read the privacy policy ([onFirstAction]) or to go on ([onSecondAction]);
 * dismissing it calls [onDismiss]. CLINIC_LINKS (the home screen's links button) lists the clinic's [urls] under
 * the intro [description]; a tap opens the link through [onUrl].
 */
@Composable
fun dialogScreen(
    type: MainActivityDialogType,
    description: String?,
    urls: List<LindappUrl?>,
    onUrl: (Any?) -> Any?,
    onFirstAction: () -> Any?,
    onSecondAction: () -> Any?,
    onDismiss: () -> Any?,
) {
    when (type) {
        MailState.PRIVACY_HINT -> AppHelpers.AlertDialogWithList(
            title = stringResource(R.string.Main_drawer_menu),
            message = stringResource(R.string.privacy_policy_hint_message),
            options = listOf(stringResource(R.string.Main_drawer_menu), stringResource(R.string.ok)),
            actions = listOf({ onFirstAction(); Unit }, { onSecondAction(); Unit }),
            onDismissAction = { onDismiss() },
        )
        MailState.CLINIC_LINKS -> common.AppHelpers.LindappLinkDialog(
            description ?: stringResource(R.string.clinic_links_title), urls.filterNotNull(), { onUrl(it) }, { onDismiss() },
        )
        MailState.NONE -> {}
    }
}
