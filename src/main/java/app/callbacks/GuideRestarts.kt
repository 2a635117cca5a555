package app.callbacks

import androidx.compose.runtime.Composer
import app.capture.PatientImageCapture
import app.util2.ClinicsMapGuide
import app.util2.SessionState

/*
 * The UI guides' composables as their restart blocks (DispatchingBiAction kinds 2 to 5) call them: with the changed
 * flags and the composer.
 */

/** The home screen's guide ([SessionState.show]). */
internal fun SessionState.Content(changed: Int, composer: Composer) = C0.callComposable(composer) { show(changed) }

/** The clinics map's guide ([ClinicsMapGuide.Content]). */
internal fun ClinicsMapGuide.Content(changed: Int, composer: Composer) = C0.callComposable(composer) { Content() }

/** The capture screen's guide ([PatientImageCapture.renderButtons]). */
internal fun PatientImageCapture.Content(changed: Int, composer: Composer) =
    renderButtons(changed, F0.q_2.wrap(composer) as F0.q_2)
