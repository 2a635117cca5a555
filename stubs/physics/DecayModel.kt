package physics

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.ui.unit.Density

/** Compose's SplineBasedFloatDecayAnimationSpec (the platform's fling curve) under a readable name. */
class DecayModel(density: Density) : FloatDecayAnimationSpec by SplineBasedFloatDecayAnimationSpec(density)
