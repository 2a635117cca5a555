/*
 * Snaps the given alpha to 0.89, holds it there for one second, then fades it to 0 over a
 * one-second tween; it is shaped as a coroutine block to be launched.
 */
package app.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AlphaPulseAnimation(val alpha: Animatable<Float, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        alpha.snapTo(targetValue = 0.89f)
        delay(1000L)
        alpha.animateTo(
            0f,
            tween(1000)
        )
    }
}
