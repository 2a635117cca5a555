// The DisposableEffect of androidx.activity.compose's BackHandler under the readable name effects.EffectLambda:
// registers the back callback with the dispatcher for the lifecycle owner, and removes it on dispose.
package effects

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class EffectLambda(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        dispatcher.addCallback(lifecycleOwner, callback)
        return object : DisposableEffectResult {
            override fun dispose() = callback.remove()
        }
    }
}
