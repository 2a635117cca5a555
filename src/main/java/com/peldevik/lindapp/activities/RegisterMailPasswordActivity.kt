/*
 * Builds the e-mail and password registration form from the clinic policies stored on the device,
 * then turns a submitted form into a new-user request that a lifecycle coroutine posts. onCreate
 * must run first, because it sets the repository, the auth instance and the logo that the rest
 * read. The companion's completeRegistration finishes a successful sign-up. It stores the clinic
 * code, promotes the temporary clinic files, records analytics identity and the sign-up event, and
 * replaces the whole task with MainActivity.
 */
package com.peldevik.lindapp.activities

import accounts.isTestAccountEmail
import analytics.getAnalytics
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.media.session.getDatabaseInstance
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import auth.getAuthInstance
import com.peldevik.lindapp.SignUpMethod
import com.peldevik.lindapp.network.ClinicCodeOfflineStore
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import crash.CrashReporter
import format.toFirebaseBoolean
import D.configureWindow
import app.theme.isDarkSurgeonPalette
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.auth.GoogleCredential
import app.common2.AppHelpers
import app.screens.PostNewUserAction
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.RegisterMailPasswordFormData
import com.peldevik.lindapp.network.NewUser
import com.peldevik.lindapp.network.NewUserInfo
import com.peldevik.lindapp.network.NewUserLocation
import kotlinx.coroutines.launch
import app.screens.RegisterEmailArgument
import app.screens.RegisterMailPasswordContent
import java.io.File

/**
 * Provides a form to register for a new user account with an email address and a password.
 *
 * When registration was successful, [MainActivity] is launched.
 */
class RegisterMailPasswordActivity : ComponentActivity() {

    /**
     * Set true when a form is submitted, and set back to false only when no surgeon is stored.
     */
    @JvmField val isLoading = mutableStateOf(false)
    /**
     * Cleared on every submit; nothing shown here sets it to a message.
     */
    @JvmField val errorMessage = mutableStateOf<String?>(null)

    /**
     * Computed on first access. When its value is not null, onButtonClick uses it in place of the
     * e-mail typed into the form.
     */
    @JvmField val clinicCodeState = lazy(RegisterEmailArgument(this, 0))
    /**
     * Computed on first access. When its value is not null, onButtonClick uses it as the Google
     * token id of a GoogleCredential.
     */
    @JvmField val surgeonIdState = lazy(RegisterEmailArgument(this, 1))

    lateinit var auth: FirebaseAuth
    /**
     * Set in onCreate. completeRegistration reads it through the activity it is given, so that
     * activity must already have been created.
     */
    private lateinit var clinicInformationRepository: ClinicInformationRepository

    /**
     * Stays null when the file is missing or cannot be decoded, and also when reading it throws.
     */
    @JvmField var surgeonLogo: Bitmap? = null

    /**
     * Initializes the UI by delegating to [RegisterMailPasswordContent].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeIsDark = isDarkSurgeonPalette(this, true)
        // Runs before setContent, so the first frame already uses the chosen palette.
        configureWindow(this, themeIsDark)

        clinicInformationRepository = ClinicInformationRepository(applicationContext)
        auth = getAuthInstance()

        // Load surgeon logo from temporary storage
        surgeonLogo = try {
            val file = File(filesDir, "surgeon/logo_tmp.png")
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            null
        }

        // Optional policies come first, then the required ones; at least one required policy must exist
        val loadedPolicies = clinicInformationRepository.loadPolicies(true)

        // A policy counts as required when it is required for all patients or for new patients.
        // For example, if A is optional, B is required for new patients and C is required for all,
        // the list becomes A, B, C, each group keeping the order it was loaded in.
        val optionalPolicies = loadedPolicies
            .filter { !it.requiredForAllPatients && !it.requiredForNewPatients }
        val requiredPolicies = loadedPolicies
            .filter { it.requiredForAllPatients || it.requiredForNewPatients }
        // This check runs before the display filter, so a required policy that is hidden still
        // satisfies it. With none, onCreate fails.
        if (requiredPolicies.isEmpty()) {
            throw IllegalStateException("No required policies")
        }

        // Hidden policies and policies without a description are dropped only from what the form
        // shows.
        val finalPolicyConsents = (optionalPolicies + requiredPolicies)
            .filter { !it.hideInRegistrationForm && it.description != null }

        setContent {
            // The form receives its own ArrayList copy of the policies.
            RegisterMailPasswordContent(this, ArrayList(finalPolicyConsents), 1).invoke(F0.q_2.wrap(currentComposer), 0)
        }
    }

    /** A policy's link in the form: the page opens in the app's web view. */
    fun onLinkClicked(url: String, title: String) {
        startActivity(AppHelpers.createWebViewIntent(title, url, ContactSource.REGISTER_MAIL_PASSWORD, this))
    }

    /**
     * Posts the new patient of the clinic whose code the clinic code screen handed on to the
     * backend; the post goes on with the sign-in (PostNewUserAction). A Google sign-up (whose form
     * asks for no e-mail or password) registers the Google account's e-mail and links the Google
     * account after it.
     */
    fun onButtonClick(form: RegisterMailPasswordFormData) {
        // A non-null value from clinicCodeState overrides the typed e-mail for the rest of the
        // request.
        val formData = form.copy(email = clinicCodeState.value as String? ?: form.email)
        isLoading.value = true
        errorMessage.value = null
        // A missing extra gives an empty clinic code rather than null.
        val clinicCode = intent.getStringExtra("clinicCode") ?: ""
        // Without a stored surgeon, nothing is posted and the loading flag is reset. No error
        // message is set.
        val surgeon = clinicInformationRepository.loadSurgeon(true) ?: run {
            isLoading.value = false
            return
        }
        // Accepted ids that match none of the loaded policies are dropped silently.
        val policies = clinicInformationRepository.loadPolicies(true).filter { it.id in formData.acceptedPolicies }
        // Standard and custom policy ids are sent in separate arrays. A form with no city sends a
        // null location.
        val info = NewUserInfo(
            clinicCode,
            formData.email,
            policies.filter { !it.isCustomPolicy }.map { it.id }.toTypedArray(),
            policies.filter { it.isCustomPolicy }.map { it.id }.toTypedArray(),
            formData.fullName,
            null,
            formData.city?.let { NewUserLocation(it) },
        )
        // The test-account flag is derived from the final e-mail, which may be the override.
        val user = NewUser(info, formData.password, formData.email.isTestAccountEmail())
        val googleTokenId = surgeonIdState.value as String?
        val credential = googleTokenId?.let { GoogleCredential(it, null) }
        // The coroutine belongs to the activity's lifecycle and is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            PostNewUserAction(this@RegisterMailPasswordActivity, user, formData, credential, surgeon, clinicCode, formData.email)()
        }
    }

    fun onBackButtonPressed() {
        // Routing through the dispatcher lets any registered back callbacks run before the default
        // back behaviour.
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun completeRegistration(context: RegisterMailPasswordActivity, userId: String, surgeonId: String, clinicCode: String, email: String, signUpMethod: SignUpMethod) {
            // Steps run in order: persist the clinic, make the temporary files permanent, set
            // analytics identity, log the event, then navigate.
            ClinicCodeOfflineStore(context.filesDir).storeClinicCode(clinicCode)
            context.clinicInformationRepository.copyTemporaryFilesToPermanent()
            getAnalytics().setUserId(userId)
            getAnalytics().setUserProperty(
                "surgeon_id",
                surgeonId
            )
            getAnalytics().setUserProperty(
                "clinic_code",
                clinicCode
            )
            getAnalytics().setUserProperty(
                "test_account",
                email.isTestAccountEmail().toFirebaseBoolean()
            )
            // A FIREBASE sign-up is logged as "email". Any other method uses the current user's
            // provider id, or "unknown" when no user is signed in.
            val method = when (signUpMethod) {
                SignUpMethod.FIREBASE -> "email"
                else -> getAuthInstance().currentUser?.providerId ?: "unknown"
            }
            getAnalytics().logEvent(
                FirebaseAnalytics.Event.SIGN_UP,
                Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, method) }
            )
            val nextIntent = Intent(context, MainActivity::class.java)
            // Clearing the task takes the registration screens off the back stack, so pressing
            // back in MainActivity cannot return to the form.
            nextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(nextIntent)
        }
    }

    override fun onResume() {
        CrashReporter.getInstance()
            .registerState(
                "last_activity",
                "RegisterMailPasswordActivity"
            )
        super.onResume()
    }

    override fun onStart() {
        // Reconnects the database every time the activity becomes visible.
        getDatabaseInstance().goOnline()
        super.onStart()
    }

}
