// The pieces of androidx.activity.compose's BackHandler under the readable names the minifier left in backhandler
// (MapHelper.backHandler is the decompiled BackHandler): the callback that calls the newest onBack, the side effect
// that keeps its enabled flag, and the owner composition local.
package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.State

class BackCallback(enabled: Boolean, private val currentOnBack: State<*>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        @Suppress("UNCHECKED_CAST")
        (currentOnBack.value as () -> Unit)()
    }
}

class EnableCallbackEffect(private val callback: OnBackPressedCallback, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}

object BackDispatcherLocals {
    @JvmField val OWNER = LocalOnBackPressedDispatcherOwner
}
