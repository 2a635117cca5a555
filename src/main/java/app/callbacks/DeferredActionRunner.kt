package app.callbacks

import android.widget.Toast
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ShareSource
import com.peldevik.lindapp.activities.AboutLindappActivity
import com.peldevik.lindapp.activities.MainActivity
import app.imaging.MailState
import app.screens.ActivityAction
import com.peldevik.lindapp.network.Surgeon
import com.peldevik.lindapp.RegisterMailPasswordFormData

/**
 * A click action that runs with what it captured, chosen by kind. Kind 14 is the register form's
 * continue button: the form's values and the ids of the accepted policies (the implicit ones and
 * the ticked explicit ones) go to the form's callback. Kind 7 is the about screen's share button:
 * the surgeon's landing page is shared (offline, a toast says so). Kinds 10 to 12 are the home screen's bottom bar:
 * 10 contacts the clinic, 11 shares the surgeon's landing page as kind 7 does, 12 shows the clinic's links.
 */
internal class DeferredActionRunner(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 7) {
            val activity = first as AboutLindappActivity
            app.util3.openLandingPage(ShareSource.ABOUT_LINDAPP, second as Surgeon?, activity) {
                Toast.makeText(activity, R.string.no_internet_message, Toast.LENGTH_SHORT).show()
            }
            return
        }
        when (kind) {
            10 -> return ActivityAction(4, second).invoke()
            11 -> {
                val activity = second as MainActivity
                app.util3.openLandingPage(ShareSource.OTHER_MAIN, first as Surgeon, activity) {
                    Toast.makeText(activity, R.string.no_internet_message, Toast.LENGTH_SHORT).show()
                }
                return
            }
            12 -> return run { (second as MainActivity).mailCheckModel.mailStatus.value = MailState.CLINIC_LINKS }
        }
        val form = first as FormState
        val ticked = form.explicitPolicies.zip(form.explicitPoliciesCheckMarkStates.value).filter { it.second }.map { it.first.id }
        val formData = RegisterMailPasswordFormData(
            form.email.value.trim(),
            form.password.value,
            form.fullName.value.ifBlank { null },
            form.city.value.ifBlank { null },
            form.implicitPolicies.map { it.id } + ticked,
        )
        (second as (Any?) -> Unit).invoke(formData)
    }
}
