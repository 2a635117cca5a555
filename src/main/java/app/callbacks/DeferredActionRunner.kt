package app.callbacks

import android.app.Activity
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
        when (kind) {
            7 -> shareLandingPage(ShareSource.ABOUT_LINDAPP, second as Surgeon?, first as AboutLindappActivity)
            10 -> ActivityAction(4, second).invoke()
            11 -> shareLandingPage(ShareSource.OTHER_MAIN, first as Surgeon, second as MainActivity)
            12 -> (second as MainActivity).mailCheckModel.mailStatus.value = MailState.CLINIC_LINKS
            else -> {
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
    }

    private fun shareLandingPage(source: ShareSource, surgeon: Surgeon?, activity: Activity) =
        app.util3.openLandingPage(source, surgeon, activity) {
            Toast.makeText(activity, R.string.no_internet_message, Toast.LENGTH_SHORT).show()
        }
}
