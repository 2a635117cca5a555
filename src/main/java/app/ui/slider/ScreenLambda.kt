/*
 * Builds the scaffold bodies of two screens behind one lambda type, picked by mode. Mode 2 casts
 * the target to the QR scanner activity and any other mode to the welcome activity. Both bodies
 * read the activity's observable states while composing, so they recompose when the activity
 * changes them. User actions go back to the activity or its view models through ActivityAction
 * objects with numeric ids. Error dialogs in both bodies go through one ErrorDialog, whose
 * dismissal and OK button run the same action.
 */
package app.ui.slider

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.imaging.ModeState
import app.screens.CameraPermissionRequest
import app.screens.EmailSignInJob
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.activities.QrCodeScannerActivity
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imaging.ClinicErrorState
import app.imaging.CredentialRetrievalState
import app.screens.ActivityAction
import app.screens.SignInOption
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.WelcomeActivity

/**
 * Scaffold content of a screen, chosen by mode: 2 is the QR code scanner's body, 3 the welcome
 * screen's body (its ways in).
 */
class ScreenLambda(private val target: Any?, private val mode: Int) : M8.f_2 {
    /**
     * Here a is the scaffold's inner padding and b the composer in use; c is not read.
     */
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        val padding = a as PaddingValues
        C0.callComposable(b as Composer) {
            when (mode) {
                // Every mode other than 2, not only 3, falls to the welcome body, and the target
                // must be the matching activity or the cast throws.
                2 -> QrScannerBody(target as QrCodeScannerActivity, padding)
                else -> WelcomeBody(target as WelcomeActivity, padding)
            }
        }
        // The result is Unit whichever body was composed.
        return Unit
    }
}

/**
 * While a sign-in link is being used (scanResultState), a progress indicator; otherwise the camera
 * looks for a clinic's QR code once the camera may be used, and a code found signs in with its
 * token. A failed sign-in shows an error (ActivityAction 8 closes it).
 */
@Composable
private fun QrScannerBody(activity: QrCodeScannerActivity, padding: PaddingValues) {
    // This is checked only when first composed; after that, only the permission launcher's result
    // changes it.
    val cameraGranted = remember {
        mutableStateOf(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
    // A denial stores false, which leaves the preview out so that only the instruction text shows.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { cameraGranted.value = it }
    // Keyed on Unit, so this runs once per entry into composition, and asks only when the
    // permission was missing at first composition.
    LaunchedEffect(Unit) {
        if (!cameraGranted.value) CameraPermissionRequest(d.i_2(launcher), null).invokeSuspend(Unit)
    }
    Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
        // While this is true, the camera preview leaves composition and the progress indicator
        // takes its place.
        if (activity.scanResultState.value) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                CircularProgressIndicator()
                Text(stringResource(R.string.scan_qr_code_message_logging_in))
            }
        } else {
            if (cameraGranted.value) {
                // The factory runs once, when the view is created, so the camera controller is
                // built and bound there rather than on each recomposition.
                AndroidView(factory = { context -> scannerView(context, activity) }, modifier = Modifier.fillMaxSize())
            }
            // The instruction stays at the top even when the camera may not be used.
            Text(stringResource(R.string.welcome_scan_qr_code), Modifier.align(Alignment.TopCenter).padding(16.dp))
        }
    }
    val scanner = activity.scannerViewModel.value
    // The dialog stays composed for as long as the state is SIGN_IN_ERROR, so it closes only once
    // its action moves the state away from it.
    if (scanner.state.value == ModeState.SIGN_IN_ERROR) {
        ErrorDialog(ActivityAction(8, scanner))
    }
}

/** The camera's preview, whose frames are searched for a QR code with a sign-in link. */
private fun scannerView(context: Context, activity: QrCodeScannerActivity): PreviewView {
    // Binding to the activity's lifecycle below makes the camera start and stop with the activity.
    val controller = LifecycleCameraController(context)
    // The analyzer runs on the main executor; each payload it reports launches a sign-in job in
    // the activity's lifecycle scope, which is cancelled when the activity is destroyed.
    controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context), ReviewQrAnalyzer { payload ->
        activity.lifecycleScope.launch { EmailSignInJob(activity, payload, activity)(this) }
    })
    controller.bindToLifecycle(activity)
    // The preview view shows the frames of the controller's camera.
    return PreviewView(context).also { it.controller = controller }
}

/**
 * The ways in (ActivityAction 24 to 27): Google, the clinic's QR code, e-mail and the clinic
 * code. They are enabled once the start-up checks passed and no Google sign-in is running.
 */
@Composable
private fun WelcomeBody(activity: WelcomeActivity, padding: PaddingValues) {
    // Rebuilt on each recomposition; each option holds an icon, a title and a description string
    // id, plus the action its button runs.
    val options = listOf(
        SignInOption(R.drawable.ic_sign_in_google, R.string.welcome_sign_in_google,
            R.string.welcome_sign_in_google_description, ActivityAction(24, activity)),
        SignInOption(R.drawable.ic_sign_in_qr, R.string.welcome_scan_qr_code,
            R.string.welcome_scan_qr_code_description, ActivityAction(25, activity)),
        SignInOption(R.drawable.ic_sign_in_mail, R.string.welcome_sign_in_mail,
            R.string.welcome_sign_in_mail_description, ActivityAction(26, activity)),
        SignInOption(R.drawable.ic_sign_in_code, R.string.welcome_enter_clinic_code,
            R.string.welcome_enter_clinic_code_description, ActivityAction(27, activity)),
    )
    // Both values are observable states, so the buttons' enabled state and the indicator follow
    // them.
    val loadState = activity.loadState.value
    val signingIn = activity.consentShown.value
    Column(
        Modifier.padding(padding).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.welcome_title), style = MaterialTheme.typography.headlineMedium)
        // The load state draws its own status content between the title and the options.
        loadState.Content(null)
        for (option in options) {
            // Buttons are enabled only for ALL_GOOD with no consent shown; with SUCCESS, for
            // example, they stay disabled and the indicator below shows.
            OutlinedButton(
                onClick = { option.onClick() },
                enabled = loadState == LoadState.ALL_GOOD && !signingIn,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(option.iconId), stringResource(option.contentDescId))
                    Spacer(Modifier.width(12.dp))
                    Text(stringResource(option.textId))
                }
            }
        }
        // The indicator shows while consentShown is true or while the load state is SUCCESS.
        if (signingIn || loadState == LoadState.SUCCESS) CircularProgressIndicator()
    }
    // A failed Google sign-in (ActivityAction's last branch resets it) or a failed clinic download
    // after it (id 28 resets that).
    if (activity.credentialViewModel.credentialRetrievalState.value == CredentialRetrievalState.GENERAL_ERROR) {
        // The credential error is checked first, so when both errors are set only this dialog
        // shows; the clinic dialog appears once the credential state leaves GENERAL_ERROR.
        ErrorDialog(ActivityAction(29, activity.credentialViewModel))
    } else if (activity.authViewModel.errorState.value != ClinicErrorState.NONE) {
        ErrorDialog(ActivityAction(28, activity.authViewModel))
    }
}

/**
 * Tapping outside and pressing OK run the same action; the title and message are the generic ones
 * whatever the error.
 */
@Composable
private fun ErrorDialog(onDismiss: ActivityAction) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.common_title)) },
        text = { Text(stringResource(R.string.common_error_message)) },
    )
}
