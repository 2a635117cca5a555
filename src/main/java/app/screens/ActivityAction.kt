/*
 * Runs one of many screen actions, chosen by an integer id, against a receiver object held as
 * Any?. invoke() casts the receiver to the type its branch expects. It then starts an activity
 * with extras, finishes or backs out of a screen, launches a coroutine, or resets a view-model
 * state to NONE. The id and the receiver must match: a wrong pairing throws ClassCastException
 * when invoke() runs, not when the object is built. Several ids share a branch, and any id not
 * listed falls through to the CredentialViewModel reset.
 */
package app.screens

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.peldevik.lindapp.activities.AutomaticClinicCodeActivity
import com.peldevik.lindapp.activities.ClinicCodeActivity
import com.peldevik.lindapp.activities.ContactClinicActivity
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.activities.NippleDistanceActivity
import com.peldevik.lindapp.activities.QrCodeScannerActivity
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.peldevik.lindapp.activities.ShowAndShareVideoActivity
import com.peldevik.lindapp.activities.SignInActivity
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import com.peldevik.lindapp.activities.WebViewActivity
import com.peldevik.lindapp.activities.WelcomeActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import app.imaging.CredentialViewModel
import app.imaging.ClinicCodeViewModel
import app.imaging.ClinicErrorState
import app.imaging.MailCheckViewModel
import app.imaging.MailState
import app.imaging.ModeState
import app.imaging.ModeStateViewModel
import app.imaging.RequestPermissionOption
import app.imaging.SignInDialogType
import app.imaging.ViewStateHolder
import app.imaging.cropImages
import app.callbacks.DispatchingBiAction
import app.callbacks.DispatchingThunk
import app.references.BoundReference
import app.util3.CommonUtils
import W8.P_2
import kotlinx.coroutines.launch

/**
 * Only id and receiver are kept; the other reference data passed to the superclass is fixed, apart
 * from the trailing id.
 */
class ActivityAction(  private val id: Int, private val receiver: Any?):
    BoundReference(0, receiver, ActivityAction::class.java, "invoke", "invoke()V", 0, id), M8.a {
    /**
     * The bound-reference form the screens build (arity, receiver, owner, name, signature, flags,
     * id): the trailing id picks the branch below.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
        this(id, receiver)

    /**
     * Each branch casts the receiver itself, so one class can serve MainActivity,
     * SimulationActivity, WelcomeActivity and the view models alike.
     */
    override fun invoke() {
        when (id) {
            // Ids 0 and 1 run the same action, so callers may use either.
            0, 1 -> {
                val f = (receiver as MainActivity)
                with(f) { onActionClicked() }
            }
            2 -> {
                val mainActivity = receiver as MainActivity
                val intent = Intent(mainActivity, SimulationActivity::class.java)
                // Opens the simulation in patient mode for the face, marked as started from the
                // "LAST" button.
                intent.putExtra("demo_or_patient", "PATIENT")
                intent.putExtra("from_what_button", "LAST")
                intent.putExtra("body_part", "FACE")
                mainActivity.startActivity(intent)
            }
            3 -> {
                val credentialViewModel = (receiver as MailCheckViewModel)
                // Resets the mail check status so the next check starts from NONE.
                credentialViewModel.mailStatus.value = MailState.NONE
            }
            4 -> {
                val  jClinicTarget = receiver as MainActivity
                val clinicInformationRepository: ClinicInformationRepository = jClinicTarget.clinicInformationRepository
                val jSurgeon = clinicInformationRepository.loadSurgeon()
                val mLinkMail = jSurgeon?.email
                // A name is built only when both parts are present: first "A" and last "B" give "A
                // B", while a missing last name gives no name at all.
                val nSurgeonName = if(jSurgeon?.firstName == null || jSurgeon.lastName == null ) null
                else "${jSurgeon.firstName} ${jSurgeon.lastName}"

                val uIntent = Intent(jClinicTarget, ContactClinicActivity::class.java)
                // Extras are added only when non-null, so ContactClinicActivity sees a missing key
                // rather than a null value.
                if(mLinkMail != null) uIntent.putExtra("mail_address", mLinkMail)
                if(nSurgeonName != null) uIntent.putExtra("name_in_mail_body", nSurgeonName)
                // The origin is sent as "BREAST" on every path of this branch.
                uIntent.putExtra("from_what_activity", "BREAST")
                jClinicTarget.startActivity(uIntent)
            }
            5 -> {
                val nippleDistanceActivity = (receiver as NippleDistanceActivity)
                nippleDistanceActivity.finish()
            }
            6 -> {
                val qrCodeScannerActivity = (receiver as QrCodeScannerActivity)
                qrCodeScannerActivity.finish()
            }
            // Three different ids clear the same clinic-code error state.
            7, 14, 28 -> {
                val clinicCodeViewModel = (receiver as ClinicCodeViewModel)
                clinicCodeViewModel.errorState.value = ClinicErrorState.NONE
            }
            8 -> {
                val modeState = receiver as ModeStateViewModel
                modeState.state.value = ModeState.NONE
            }
            9 -> {
                val registerMailPasswordActivity = receiver as RegisterMailPasswordActivity
                // Goes through the back dispatcher instead of finish(), so any registered back
                // callbacks still run.
                registerMailPasswordActivity.onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                val showAndShareVideoActivity = receiver as ShowAndShareVideoActivity
                showAndShareVideoActivity.finish()
            }
            11 -> {
                val signInActivity = receiver as SignInActivity
                // When sign-in is the only activity in its task, the welcome screen is started
                // first, so finishing does not leave the task empty.
                if (signInActivity.isTaskRoot) {
                    signInActivity.startActivity(Intent(signInActivity, WelcomeActivity::class.java))
                }
                signInActivity.finish()
            }
            12 -> {
                val signInActivity = receiver as SignInActivity
                // Brand ordinal 0 opens manual clinic-code entry and 1 opens the automatic one;
                // any other ordinal throws, so a new brand needs its own branch here.
                val target = when (CommonUtils.currentBrand().ordinal) {
                    0 -> ClinicCodeActivity::class.java
                    1 -> AutomaticClinicCodeActivity::class.java
                    else -> throw NoWhenBranchMatchedException()
                }
                signInActivity.startActivity(Intent(signInActivity, target))
            }
            13 -> {
                val type = receiver as ViewStateHolder
                type.state.value = SignInDialogType.NONE
            }
            // Ids 15 and 16 both call onForeheadOptionItemClicked().
            15, 16 -> {
                val mainActivity = receiver as SimulationActivity
                with(mainActivity) { onForeheadOptionItemClicked() }
            }
            // Ids 17 and 18 both open the contact-clinic screen.
            17, 18 -> {
                val mainActivity = receiver as SimulationActivity
                with(mainActivity) { openContactClinicActivity() }
            }
            // Ids 19 and 20 both navigate back to the main screen.
            19, 20 -> {
                val mainActivity = receiver as SimulationActivity
                with(mainActivity) { navigateToMain() }
            }
            21 -> {
                val g = receiver as TakePatientImagesActivity
                g.finish()
            }
            22 -> {
                val action = receiver as TakePatientImagesActivity
                val viewModel = action.imageViewModel
                val filesDir = action.filesDir
                // filesDir is read from the activity before the launch, and the crop runs in the
                // view model's scope, so its lifetime follows the view model rather than this
                // click.
                viewModel.viewModelScope.launch(P_2.a) { cropImages(viewModel, filesDir) }
            }
            23 -> {
                val action = receiver as WebViewActivity
                action.finish()
            }
            24 -> {
                val g = receiver as WelcomeActivity
                // Starts the credential request with the activity and three callback objects built
                // from it, tagged 2 and 13.
                g.credentialViewModel.launchCredentialRequest(
                    g,
                    WelcomeCallbacks(g, 2),
                    DispatchingBiAction(g, 13),
                    true,
                    DispatchingThunk(g, 13)
                )
            }
            25 -> {
                val welcomeActivity = receiver as WelcomeActivity
                welcomeActivity.startActivity(Intent(welcomeActivity, QrCodeScannerActivity::class.java))
            }
            26 -> {
                val welcomeActivity = receiver as WelcomeActivity
                welcomeActivity.startActivity(Intent(welcomeActivity, SignInActivity::class.java))
            }
            27 -> {
                val welcomeActivity = receiver as WelcomeActivity
                val intent = Intent(welcomeActivity, ClinicCodeActivity::class.java)
                // Marks the clinic-code screen as opened from the welcome screen.
                intent.putExtra("from", "WELCOME")
                welcomeActivity.startActivity(intent)
            }
            else -> {
                // This fallback handles every id outside 0 to 28, for example 29, and resets the
                // credential retrieval state.
                val requestPermissionOption = receiver as CredentialViewModel
                val e: RequestPermissionOption = RequestPermissionOption.NONE
                requestPermissionOption.credentialRetrievalState.value = e
            }
        }
    }
}
