// Readable names for Compose animation classes that R8 merged into matrix.Matrix2 (its tween-spec
// part): the float tween spec, its easing, the animation vector, and the vectorized spec that
// Matrix2 delegates valueAt and velocityAt to. Each hands on to the real Compose class.
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

typealias AccountAuthenticator = FloatTweenSpec
typealias SampleChunk = Easing
typealias ValueVector = AnimationVector

/** A vectorized spec read at a play time in milliseconds. */
interface SampleSlice {
    fun valueAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector
    fun velocityAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector
}

/** VectorizedFloatAnimationSpec read at a play time in milliseconds. */
class SessionState(spec: FloatTweenSpec) : SampleSlice {
    private val vectorized = VectorizedFloatAnimationSpec<AnimationVector>(spec)

    override fun valueAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector =
        vectorized.getValueFromNanos(time * 1_000_000L, start, end, startVelocity)

    override fun velocityAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector =
        vectorized.getVelocityFromNanos(time * 1_000_000L, start, end, startVelocity)
}
