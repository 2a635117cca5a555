package app.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

/**
 * Starts an animation to 1 after two waits: first the owner's canvas delay in milliseconds, then
 * delaySeconds more.
 */
internal class DelayedAnimation(private val owner: UiGuideStep, private val delaySeconds: Int, private val animatable: Animatable<Float, AnimationVector1D>, private val animationSpec: AnimationSpec<Float>) {
    suspend operator fun invoke() {
        delay(owner.delayCanvasVisibilityMs.toLong())
        // With a canvas delay of 500 ms and delaySeconds of 2, the animation starts after 2.5 s.
        delay(delaySeconds * 1000L)
        animatable.animateTo(1.0f, animationSpec)
    }
}
