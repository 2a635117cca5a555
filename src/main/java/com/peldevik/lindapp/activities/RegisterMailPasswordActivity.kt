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
import systembars.toggleSurgeonPalette
import theme.isDarkSurgeonPalette
import app.screens.RegisterEmailArgument
import app.screens.RegisterMailPasswordContent
import java.io.File

/**
 * Provides a form to register for a new user account with an email address and a password.
 *
 * When registration was successful, [MainActivity] is launched.
 */
class RegisterMailPasswordActivity : ComponentActivity() {

    private val isLoading = mutableStateOf(false)
    private val errorMessage = mutableStateOf<String?>(null)

    /**
     * Evaluated on first read, not when the activity is constructed.
     */
    private val clinicCodeState by lazy(RegisterEmailArgument(this, 0))
    private val surgeonIdState by lazy(RegisterEmailArgument(this, 1))

    private lateinit var auth: FirebaseAuth
    private lateinit var clinicInformationRepository: ClinicInformationRepository

    private var surgeonLogo: Bitmap? = null

    /**
     * Initializes the UI by delegating to [RegisterMailPasswordContent].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeIsDark = isDarkSurgeonPalette(true)
        toggleSurgeonPalette(themeIsDark)

        clinicInformationRepository = ClinicInformationRepository(applicationContext)
        auth = getAuthInstance()

        // Load surgeon logo from temporary storage
        surgeonLogo = try {
            // decodeFile returns null for a missing or undecodable file, so surgeonLogo is null in
            // either case; the catch handles any other failure the same way.
            val file = File(filesDir, "surgeon/logo_tmp.png")
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            null
        }

        // Optional policies come first, then the required ones; at least one required policy must exist
        val loadedPolicies = clinicInformationRepository.loadPolicies(true)

        val optionalPolicies = loadedPolicies
            .filter { !it.requiredForAllPatients && !it.requiredForNewPatients }
        val requiredPolicies = loadedPolicies
            .filter { it.requiredForAllPatients || it.requiredForNewPatients }
        // Throws from onCreate, so the form is never shown when no loaded policy is required.
        if (requiredPolicies.isEmpty()) {
            throw IllegalStateException("No required policies")
        }

        // filter keeps order, so optional consents stay ahead of required ones. The check above
        // counts policies before this filter, so a hidden or description-less required policy
        // still satisfies it.
        val finalPolicyConsents = (optionalPolicies + requiredPolicies)
            .filter { !it.hideInRegistrationForm && it.description != null }

        setContent {
            AppTheme {
                RegisterMailPasswordContent(
                    context = this@RegisterMailPasswordActivity,
                    finalPolicyConsents = finalPolicyConsents
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun completeRegistration(context: RegisterMailPasswordActivity, userId: String, surgeonId: String, clinicCode: String, email: String, signUpMethod: SignUpMethod) {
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
            // FIREBASE sign-ups are logged as "email"; other methods use the current user's
            // providerId, or "unknown" when no user is signed in.
            val method = when (signUpMethod) {
                SignUpMethod.FIREBASE -> "email"
                else -> getAuthInstance().currentUser?.providerId ?: "unknown"
            }
            getAnalytics().logEvent(
                FirebaseAnalytics.Event.SIGN_UP,
                Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, method) }
            )
            val nextIntent = Intent(context, MainActivity::class.java)
            // Clearing the task means Back from MainActivity cannot return to the registration
            // form.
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
        // Runs on every start, including returns from the background, before super.onStart().
        getDatabaseInstance().goOnline()
        super.onStart()
    }

}
