package app.media

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * One callback shared by several call sites: kind picks the branch, and first and second must have the types that
 * branch casts to.
 */
internal class DispatchingCallback(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            20 -> {
                // The DisposableEffect of a lifecycle-aware view: every event of the owner's lifecycle is written
                // into the state, until the effect is disposed.
                val scope = arg as DisposableEffectScope
                val lifecycle = (first as LifecycleOwner).lifecycle
                val eventState = second as MutableState<Lifecycle.Event>
                val observer = LifecycleEventObserver { _, event -> eventState.value = event }
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
