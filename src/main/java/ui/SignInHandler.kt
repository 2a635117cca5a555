package ui

import android.content.Intent
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.activities.SignInActivity

/**
 * A callback of the sign-in screen, chosen by kind. Kind 2 observes the clinic download that
 * follows a sign-in: once the account's clinic is downloaded, the main screen opens and the
 * sign-in screens are left behind.
 */
class SignInHandler(private val activity: SignInActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(downloaded: Any?) {
        if (downloaded == true) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }
}
