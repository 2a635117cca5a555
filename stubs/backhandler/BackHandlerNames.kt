// The pieces of androidx.activity.compose's BackHandler under the readable names the minifier left in backhandler
// (MapHelper.backHandler is the decompiled BackHandler): the callback that calls the newest onBack, the side effect
// that keeps its enabled flag, the owner composition local, and the restart block.
package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.State
import app.map.MapHelper
import runtime.ComposerImpl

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

class BackHandlerRestart(private val enabled: Boolean, private val onBack: () -> Unit, private val changed: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MapHelper.backHandler(enabled, onBack, composer as ComposerImpl, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}
