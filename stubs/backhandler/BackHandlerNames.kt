// The pieces of androidx.activity.compose's BackHandler under the readable names the minifier left in backhandler
// (MapHelper.backHandler is the decompiled BackHandler): the callback that calls the newest onBack, the side effect
// that keeps its enabled flag, and the owner composition local.
package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.staticCompositionLocalOf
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

/**
 * The owner composition local. The library keeps its own one private (LocalOnBackPressedDispatcherOwner only offers
 * current and provides), so this one is provided by nothing and reads null: the back handler then finds the owner
 * through the view tree or the context, as BackHandler does when no owner is provided.
 */
object BackDispatcherLocals {
    @JvmField val OWNER = staticCompositionLocalOf<OnBackPressedDispatcherOwner?> { null }
}
