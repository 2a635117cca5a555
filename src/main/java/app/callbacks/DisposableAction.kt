/*
 * Undoes an effect's setup, chosen by kind. Kind 0 detaches a LifecycleEventForwarder from its
 * Lifecycle, then pauses and drops the surface view it drove. Any other kind saves or removes one
 * registry entry, then removes holder from holderImpl.b.
 */
package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

/** Cleanup for a GL surface bound to a lifecycle, or for a saveable state entry, depending on [kind]. */
class DisposableAction(val owner: Any?, val observer: Any?, val holder: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                // The observer is removed before the pause below, so no later ON_RESUME from this
                // lifecycle can reach the view through this forwarder.
                val forwarder = observer as LifecycleEventForwarder
                (owner as Lifecycle).removeObserver(forwarder)
                @Suppress("UNCHECKED_CAST")
                val viewRef = holder as Ref.ObjectRef<ShaderSurfaceView?>
                viewRef.element?.onPause()
                // Clearing the reference turns any later null-safe call on it into a no-op.
                viewRef.element = null
            }
            else -> {
                val holderImpl = observer as O0.g_2
                val savedStates = holderImpl.a
                val registryHolder = owner as O0.f_2
                if (registryHolder.b) {
                    val saved = registryHolder.c.a()
                    val empty = saved.isEmpty()
                    val key = registryHolder.a
                    // An empty result deletes the entry under key rather than storing an empty
                    // one.
                    if (empty) {
                        savedStates.remove(key)
                    } else {
                        savedStates.put(key, saved)
                    }
                }
                holderImpl.b.remove(holder)
            }
        }
    }
}
