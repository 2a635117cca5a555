package app.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Animates a press-feedback value in one of two ways, depending on whether the owner's step is
 * shown.
 */
internal class PressFeedbackAnimation(private val owner: UiGuideStep, private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke() {
        // While the step is hidden, the value only eases to 0.4 over 300 ms.
        if (!owner.showStep.value) {
            animatable.animateTo(0.4f, tween(300, easing = LinearOutSlowInEasing))
            return
        }
        animatable.snapTo(0.0f)
        // Animating from 0 to 0 adds no visible change and acts as a pause of
        // delayCanvasVisibilityMs before the 700 ms rise to 1.
        animatable.animateTo(0.0f, tween(owner.delayCanvasVisibilityMs, easing = LinearOutSlowInEasing))
        animatable.animateTo(1.0f, tween(700, easing = LinearOutSlowInEasing))
    }
}
