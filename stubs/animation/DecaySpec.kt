package animation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/** Compose's decay spec made from a float decay (generateDecayAnimationSpec) under a readable name. */
class DecaySpec(model: physics.DecayModel) : DecayAnimationSpec<Float> by model.generateDecayAnimationSpec()
