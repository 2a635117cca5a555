package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The lambdas of the register form under the names it builds them by. */
internal typealias CapturedAction = DispatchingThunk
internal typealias CapturedHandler = KeyboardActionHandler

/** A top bar or button of DialogContent (chosen by kind) as Kotlin composables take it. */
class CapturedComposable(private val action: () -> Unit, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DialogContent(action, kind).invoke(F0.q_2.wrap(currentComposer), 0)
    }
}
