/*
 * Runs the account screen. onCreate themes the window and creates the repository. When the view
 * model lacks the selected item or the error message, it fetches the account info again. If no
 * user is signed in, it signs out; if there is no network, it reports FetchError.NETWORK_ERROR;
 * otherwise it reads the database entry under "accountsInfo" and the user's uid and reports the
 * result through listeners. onCreate then loads the stored surgeon, chooses which switches to show
 * from the white label version, and composes AccountScreenContent. signOut ends the session, logs
 * the reason and restarts at WelcomeActivity.
 */
package com.peldevik.lindapp.activities

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.getDatabaseInstance
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.analytics.AnalyticsHolder
import app.crash.CrashReporter
import app.imaging.FailureHandler
import app.imaging.StateViewModel
import app.imaging.SuccessDispatcher
import app.media.ActivityLambda
import app.media.CapturingLambda
import app.screens.AccountScreenContent
import app.screens.FetchError
import app.screens.ScreenStatus
import app.theme.isDarkSurgeonPalette
import D.configureWindow
import app.util3.CommonUtils
import com.peldevik.lindapp.SignOutReason
import com.peldevik.lindapp.WhiteLabelVersion
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.PatientRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class AccountActivity : ComponentActivity() {

    val viewModel: StateViewModel by viewModels()

    /**
     * The when is an expression, so it must cover every SignOutReason; a new reason needs its own
     * analytics label here.
     */
    fun signOut(reason: SignOutReason) {
        FirebaseAuth.getInstance().signOut()

        AnalyticsHolder.getInstance().logEvent("sign_out", Bundle().apply {
            putString("from", when (reason) {
                SignOutReason.REAUTHENTICATE -> "reauthenticate"
                SignOutReason.INCOMPLETE_INFORMATION -> "incomplete_information"
                SignOutReason.USER_CLICKED -> "user_clicked"
            })
        })

        startActivity(Intent(
            this, WelcomeActivity::class.java
        ).apply {
            // Together these empty the back stack, so Back from WelcomeActivity cannot return to
            // an account screen after signing out.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or // Starts a new task
                    Intent.FLAG_ACTIVITY_CLEAR_TASK // Clears the existing task
        })

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // What theme are we going to use?
        val useTheTheme = isDarkSurgeonPalette(this, false)

        configureWindow(this, useTheTheme)

        // Create the repository
        clinicInformationRepository = ClinicInformationRepository(applicationContext)

        // Get stuff from the view model
        val vmDoesNotHaveTheSelectedSurgeon = viewModel.selectedItem.value == null
        val vmDoesNotHaveTheErrorMessage = viewModel.errorMessage.value == null

        // Fetch the account info again when the view model lacks it
        if (vmDoesNotHaveTheSelectedSurgeon || vmDoesNotHaveTheErrorMessage) {
            val surgeonHolder = ActivityLambda(this, 15)

            // Get the signed-in user
            val accountHolder: FirebaseUser? = FirebaseAuth.getInstance().currentUser
            if (accountHolder == null) {
                // The return skips the rest of onCreate, including setContent, because signOut has
                // already finished this activity.
                signOut(reason = SignOutReason.INCOMPLETE_INFORMATION)
                return
            }

            if (!CommonUtils.isNetworkAvailable()) {
                // Without a network connection no read is attempted, and the error goes straight
                // to the same handler that a failed read uses.
                surgeonHolder.invoke(FetchError.NETWORK_ERROR)
            } else {
                val accountId: String = accountHolder.uid
                val onSuccess = CapturingLambda(
                    17,
                    surgeonHolder,
                    this
                )
                // Success goes through SuccessDispatcher to onSuccess, which wraps surgeonHolder;
                // failure goes through FailureHandler to surgeonHolder itself.
                getDatabaseInstance()
                    .a()
                    .a("accountsInfo")
                    .a(accountId)
                    .b()
                    .addOnSuccessListener(SuccessDispatcher(onSuccess, 5))
                    .addOnFailureListener(FailureHandler(surgeonHolder, 4))
            }
        }

        // Get info about the current surgeon
        val currentSurgeon = clinicInformationRepository.loadSurgeon()

        // Get the white label version
        val whichCompanySAccountIsThis = CommonUtils.getWhiteLabelVersion()

        // Which features we will show on screen
        val prioritySwitchVisible = whichCompanySAccountIsThis == WhiteLabelVersion.ARBREA
        val adviserSwitchVisible = !prioritySwitchVisible
        // With no stored surgeon, the share button is shown.
        val hideShareButton = currentSurgeon?.hideShareButton ?: false

        setContent {
            AccountScreenContent(
                this,
                prioritySwitchVisible,
                adviserSwitchVisible,
                hideShareButton,
                currentSurgeon
            )
        }
    }

    /** The top bar's back button. */
    fun onBackPress() {
        finish()
    }

    /** Deletes the patient's photos and simulation on this phone (the confirmed dialog); a failure is shown. */
    fun onDeletePhotosAndSimulation() {
        // On success the status returns to NONE, clearing any earlier DELETE_FAILED.
        val deleted = PatientRepository(applicationContext).deletePhotosAndSimulations()
        viewModel.status.value = if (deleted) ScreenStatus.NONE else ScreenStatus.DELETE_FAILED
    }

    override fun onResume() {
        CrashReporter.getInstance().setCustomKey(
            "last_activity",
            AccountActivity::class.java.simpleName
        )
        super.onResume()
    }

    lateinit var clinicInformationRepository: ClinicInformationRepository
}
