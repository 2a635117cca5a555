/*
 * Handles callbacks from the patient image capture screen, where caseIndex decides how the single
 * untyped argument is cast and used. Case 0 shares an image action and case 1 handles back
 * presses. Case 2 starts a patient simulation when it receives true. Any other case forwards a
 * boolean answer to the image view model's pending confirmation.
 */
package app.screens

import android.content.Intent
import app.capture.PatientImageAction
import app.compose.helpers.ComposeHelpers
import wrappers.BitmapWrapper
import app.util.LindappUtils
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.activities.TakePatientImagesActivity

class TakePatientImagesCallback(
    private val activity: TakePatientImagesActivity,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                // Throws ClassCastException if the argument is another type; the Boolean casts
                // below behave the same way.
                val image = p0 as PatientImageAction
                ComposeHelpers.launchShare(image, androidx.lifecycle.U_2.g(activity), activity)
            }
            1 -> {
                // Back press: close the open overlay first, then the preview, else leave the screen.
                val logoBitmap = activity.logoBitmap
                // Order matters: an open logo overlay is cleared before a pending confirmation is
                // declined, and only with neither does the screen finish.
                if (logoBitmap.value != null) {
                    logoBitmap.value = null
                } else if (activity.imageViewModel.pendingConfirmation.value != null) {
                    activity.imageViewModel.respondToConfirmation(false)
                } else {
                    activity.finish()
                }
            }
            2 -> {
                val b1 = p0 as Boolean
                // false does nothing, so the user stays on this screen.
                if (b1) {
                    val bitmapWrapper = BitmapWrapper(activity)
                    // Both stored flags are cleared before notifications are scheduled and the
                    // simulation opens.
                    bitmapWrapper.clear("DownloadedButNotSimulated")
                    bitmapWrapper.clear("simulation_created_opened")
                    LindappUtils.scheduleNotifications(activity)
                    val intent = Intent(activity, SimulationActivity::class.java)
                    intent.putExtra("NIPPLE_TO_NIPPLE_DISTANCE", activity.nippleToNippleDistance)
                    intent.putExtra("demo_or_patient", "PATIENT")
                    intent.putExtra("from_what_button", "NEW")
                    intent.putExtra("body_part", "BREAST")
                    activity.startActivity(intent)
                    // Finishing after startActivity takes this screen off the back stack, so going
                    // back from the simulation does not return here.
                    activity.finish()
                }
            }
            else -> {
                val checked = p0 as Boolean
                activity.imageViewModel.respondToConfirmation(checked)
            }
        }
    }
}
