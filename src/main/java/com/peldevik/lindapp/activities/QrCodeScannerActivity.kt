/*
 * Signs a user in with a clinic invitation that comes either from a launch URI carrying token and
 * code parameters or from the scanner screen. onCreate gets the auth instance, sets up the
 * redemption view model and observes its downloading state, which opens the main screen when true.
 * When both parameters are present, a sign-in job runs in the lifecycle scope. Otherwise
 * scanResultState is set to false before the content is shown.
 */
package com.peldevik.lindapp.activities

import D.configureWindow
import P4.ClinicCodeViewModel
import P4.ModeStateViewModel
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import app.screens.EmailSignInJob
import android.support.v4.media.session.b_2
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.peldevik.lindapp.MentorQrCodeInfo
import com.peldevik.lindapp.R
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import app.util2.AppUtils
import app.screens.QrScannerContent
import x6.CrashReporter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class QrCodeScannerActivity : ComponentActivity() {

    val scannerViewModel: Lazy<ModeStateViewModel> = viewModels()
    val redemptionViewModel by viewModels<ClinicCodeViewModel>()

    lateinit var firebaseAuth: FirebaseAuth

    /** The same instance under the name the sign-in job and its listener read. */
    val auth get() = firebaseAuth

    val isProcessing = AtomicBoolean(false)
    val lastScanTime = AtomicLong(0L)

    /**
     * Starts true, and turns false in onCreate when the launch data lacks the token or the code.
     */
    val scanResultState = mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        configureWindow(this, false)

        // Must be set before anything reads auth, because reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        firebaseAuth = AppUtils.getAuthInstance()

        // Runs before the observer is added and before the sign-in job starts.
        redemptionViewModel.initRepositories(applicationContext)

        // Observed with this activity's lifecycle, so updates arrive only while it is started and
        // stop on destroy. The value turns true once the account's clinic is downloaded: a top
        // message is shown and the main screen opens; otherwise the messages are cleared.
        redemptionViewModel.downloading.observe(this,
            Observer<Boolean> { downloading ->
                if (downloading) {
                    MessageUtils.showMessage(
                        Message(this@QrCodeScannerActivity, 2, 2, object :
                            MessageCode {
                            override fun messageCode(): Int {
                                return R.string.scan_qr_code_message_logging_in
                            }
                        },
                            MessagePosition.TOP, false
                        )
                    )
                    // The sign-in screens are left behind.
                    val intent = Intent(this@QrCodeScannerActivity, MainActivity::class.java)
                    // CLEAR_TASK only takes effect together with NEW_TASK. Together they leave
                    // MainActivity as the only activity in the task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    MessageUtils.clear()
                }
            }
        )

        // A plain launch has no data, and a missing parameter gives null. Either null leads to the
        // else branch.
        val token = intent.data?.getQueryParameter("token")
        val code = intent.data?.getQueryParameter("code")

        if (token != null && code != null) {

            val invitationCode = MentorQrCodeInfo(token, code)

            // The job gets the activity twice plus this coroutine scope, so it is cancelled if the
            // activity is destroyed.
            lifecycleScope.launch { EmailSignInJob(this@QrCodeScannerActivity, invitationCode, this@QrCodeScannerActivity)(this) }

        } else {
            scanResultState.value = false
        }



        setContent { QrScannerContent(this, 3).invoke(F0.q_2.wrap(currentComposer), 0) }
    }


    override fun onResume() {
        CrashReporter.get().setCustomKey("last_activity", "QrCodeScannerActivity")

        super.onResume()
    }

    override fun onStart() {
        b_2.G().a()

        super.onStart()
    }

}
