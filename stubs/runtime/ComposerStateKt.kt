package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Stand-in for Compose runtime state and effect functions under a readable name (called from Java and from
 * composable Kotlin): hands on to the real runtime; the states are the F0 state stand-ins.
 */
object ComposerStateKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = F0.e.X(flags)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>): F0.b0_2 = F0.b0_2(value, policy)

    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<*>): F0.b0_2 = F0.b0_2(value, policy)

    @Composable
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Any) {
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }
}
