/*
 * Keyboard action callback: kind 1 clears focus on the FocusManager, while kind 0 and any other
 * kind move focus down.
 */
package app.callbacks

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class KeyboardActionHandler(private val target: FocusManager, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> target.moveFocus(FocusDirection.Down)
            1 -> target.clearFocus()
            else -> target.moveFocus(FocusDirection.Down)
        }
    }
}
