package app.screens

import android.content.Intent
import com.peldevik.lindapp.activities.ClinicCodeActivity
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity

/**
 * The clinic code screen's actions, chosen by kind. Kind 1 (the entered code): downloads the
 * clinic's information into the temporary files that the registration reads.
 */
class ClinicCodeHandler(private val activity: ClinicCodeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(code: Any?) {
        activity.viewModel.startDownload(code as String, true)
    }
}

/**
 * Observes the clinic download of the clinic code screen (kind 0): once it is done the user
 * registers, with the Google account that the welcome screen handed on, if any.
 */
class ClinicCodeObserverLambda(private val activity: ClinicCodeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(downloaded: Any?) {
        if (downloaded == true) {
            val intent = Intent(activity, RegisterMailPasswordActivity::class.java)
            intent.putExtra("emailAddressUser", activity.mediaNameTitle)
            intent.putExtra("googleTokenId", activity.mediaIsOnCloudStorage)
            intent.putExtra("clinicCode", activity.viewModel.clinicCode)
            activity.startActivity(intent)
        }
    }
}

/**
 * Reads one extra of the intent that started the clinic code screen: index 0 the e-mail address
 * and any other index the Google ID token of a Google sign-in without an account (null when the
 * screen was opened otherwise).
 */
class ClinicCodeLazyLambda(private val activity: ClinicCodeActivity, private val index: Int) : () -> String? {
    override fun invoke(): String? = when (index) {
        0 -> activity.intent.getStringExtra("emailAddressUser")
        else -> activity.intent.getStringExtra("googleTokenId")
    }
}
