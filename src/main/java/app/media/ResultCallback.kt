package app.media

import app.imaging.ClinicCodeViewModel
import app.ui.slider.ClinicLoadState
import com.peldevik.lindapp.network.ClinicInformationUpdates

/**
 * A callback chosen by kind. Kind 5 follows a clinic download for its view model: a valid code
 * finishes the first step, the downloaded images the second.
 */
class ResultCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        val viewModel = target as ClinicCodeViewModel
        when (update as ClinicInformationUpdates) {
            ClinicInformationUpdates.CODE_VALID -> viewModel.loadState.value = ClinicLoadState.FINISHED
            ClinicInformationUpdates.ALL_IMAGES_DOWNLOADED -> viewModel.clinicInfoState.value = ClinicLoadState.FINISHED
        }
    }
}
