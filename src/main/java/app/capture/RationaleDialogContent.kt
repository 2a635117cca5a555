/*
 * Supplies the dialog body of one capture-guide button: caseIndex 0, 1, 2 and any other value pick
 * the swap-camera, face-cover, gallery and capture texts, and the click handler sends the matching
 * action to the PatientImageCapture that created it. Each branch reads two strings, reuses or
 * rebuilds a cached click lambda, and hands both to ClinicSupportUtils.sectionHeader.
 */
package app.capture

import app.clinic.support.ClinicSupportUtils
import app.ui.slider.ScreenSection
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.TakePatientImagesActivity

// Rationale content of one guide button, selected by caseIndex.
class RationaleDialogContent(
    private val caseIndex: Int,
    private val activity: TakePatientImagesActivity,
    private val controls: PatientImageCapture
) : Function2<F0.q_2, Int, Unit> {
    /**
     * Every branch follows the same steps and differs only in the strings, the action sent and the
     * section value passed on.
     */
    override fun invoke(composer: F0.q_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // With changed 0 the test gives 0 and the branch draws; with changed 2 it gives 2,
                // and drawing is left out only if composer.x() also returns true.
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val title = activity.getString(R.string.switch_camera_rationale_title)
                    val message = activity.getString(R.string.switch_camera_rationale_message)
                    composer.Q(-1649663894)
                    val controlsChanged = composer.h(controls)
                    // The click lambda stored in the composer is reused unless controls changed or
                    // the slot holds F0.m_2.a, so one handler is kept across redraws of the same
                    // controls.
                    var onClick = composer.G()
                    if (controlsChanged || onClick === F0.m_2.a) {
                        onClick = { controls.handleAction(PatientImageAction.SWAP_CAMERA) }
                        composer.a0(onClick)
                    }
                    composer.p(false)
                    // Passes ScreenSection.NEXT because another guide step follows this one.
                    ClinicSupportUtils.sectionHeader(title, message, ScreenSection.NEXT, onClick as () -> Unit, composer, 384, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val title = activity.getString(R.string.cover_face_rationale_title)
                    val message = activity.getString(R.string.cover_face_privacy_rationale_message2)
                    composer.Q(-1649636975)
                    val controlsChanged = composer.h(controls)
                    var onClick = composer.G()
                    if (controlsChanged || onClick === F0.m_2.a) {
                        onClick = { controls.handleAction(PatientImageAction.FACE_COVER) }
                        composer.a0(onClick)
                    }
                    composer.p(false)
                    ClinicSupportUtils.sectionHeader(title, message, ScreenSection.NEXT, onClick as () -> Unit, composer, 384, 0)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val title = activity.getString(R.string.gallery_rationale_title)
                    val message = activity.getString(R.string.gallery_rationale_message)
                    composer.Q(-1649613402)
                    val controlsChanged = composer.h(controls)
                    var onClick = composer.G()
                    if (controlsChanged || onClick === F0.m_2.a) {
                        onClick = { controls.handleAction(PatientImageAction.GALLERY) }
                        composer.a0(onClick)
                    }
                    composer.p(false)
                    ClinicSupportUtils.sectionHeader(title, message, ScreenSection.NEXT, onClick as () -> Unit, composer, 384, 0)
                }
            }
            else -> {
                // Any index above 2 lands here, which PatientImageCapture uses for CAPTURE, the
                // last step.
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val title = activity.getString(R.string.capture_rationale_title)
                    val message = activity.getString(R.string.capture_rationale_message)
                    composer.Q(-1649590330)
                    val controlsChanged = composer.h(controls)
                    var onClick = composer.G()
                    if (controlsChanged || onClick === F0.m_2.a) {
                        onClick = { controls.handleAction(PatientImageAction.CAPTURE) }
                        composer.a0(onClick)
                    }
                    composer.p(false)
                    // Uses CHECK rather than NEXT for the last step, since handleAction reveals
                    // nothing after CAPTURE.
                    ClinicSupportUtils.sectionHeader(title, message, ScreenSection.CHECK, onClick as () -> Unit, composer, 384, 0)
                }
            }
        }
    }
}
