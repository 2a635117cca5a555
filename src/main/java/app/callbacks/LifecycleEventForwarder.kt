/*
 * Turns lifecycle events into side effects chosen by kind. Kind 0 resumes or pauses a surface view
 * held in a reference. Kind 1 sets registry.f on ON_START and clears it on ON_STOP. Any other kind
 * writes each event into target.value, so the latest event is what remains.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.mesh.SceneRenderer
import kotlin.jvm.internal.Ref

/** Forwards lifecycle events to a GL surface, a saved-state registry or a state holder, depending on [kind]. */
class LifecycleEventForwarder : LifecycleEventObserver {
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The renderer argument is not stored; this constructor only fixes kind 0 and the view
     * reference.
     */
    constructor(target: Ref.ObjectRef<ShaderSurfaceView?>, renderer: SceneRenderer) {
        kind = 0
        this.target = target
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val viewRef = target as Ref.ObjectRef<ShaderSurfaceView?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewRef.element?.onResume()
                    Lifecycle.Event.ON_PAUSE -> viewRef.element?.onPause()
                    else -> {}
                }
            }
            1 -> {
                val registry = target as W3.e
                // Events other than ON_START and ON_STOP leave registry.f as it was.
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
            }
            else -> (target as F0.b0_2).value = event
        }
    }
}
