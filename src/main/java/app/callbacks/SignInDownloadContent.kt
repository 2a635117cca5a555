package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.imaging.ClinicCodeViewModel
import app.map.MapHelper

/**
 * MapHelper.clinicInformation (the clinic download's information) under the name the sign-in screen's content
 * (ComposeLambda) calls it by, with the caller's composer.
 */
internal fun MapHelper.Companion.MapContent(viewModel: ClinicCodeViewModel, modifier: Modifier, composer: Composer, changed: Int) =
    MapHelper.clinicInformation(viewModel, modifier, F0.q_2.wrap(composer) as F0.q_2, changed)
