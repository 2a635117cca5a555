// Local stand-in for Firebase Auth's reCAPTCHA helper under the name support.RecaptchaHelper (firebase-auth isn't
// served): the project's reCAPTCHA configuration (a zzagt, read under lock) and the verification that gives a token.
// The local auth asks for no reCAPTCHA, so the verification gives no token.
package support

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaHelper {
    @JvmField val lock = Any()
    @JvmField var config: Any? = null

    @Suppress("UNUSED_PARAMETER")
    fun verify(email: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<String?> = Tasks.forResult(null)
}
