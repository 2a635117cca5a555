/*
 * Reacts once per call to where the bottom sheet currently rests. When it is expanded and a
 * session state is present, it launches a coroutine that calls isFirstAttemptScreenOption with the
 * app context, a screen key built for the surgeon contact options and that session state. When it
 * is partially expanded, it clears resultState. A hidden sheet causes nothing, so invoke must be
 * called again to react to later sheet moves.
 */
package app.screens

import android.content.Context
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import app.core.ScreenName
import app.core.isFirstAttemptScreenOption
import app.util2.ClinicsMapGuide as SessionState
import app.ui.screenKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ContactOptionHandler(
    private val stateHolder: BottomSheetScaffoldState,
    private val contact: SessionState?,
    private val appContext: Context,
    private val scope: CoroutineScope,
    private val resultState: MutableState<Any?>
) {
    /**
     * Reacts to the current position of the bottom sheet.
     */
    suspend operator fun invoke() {

        when (stateHolder.bottomSheetState.currentValue) {

            SheetValue.Hidden -> {}

            SheetValue.Expanded -> {
                // With a null contact the expanded case does nothing at all.
                contact?.let {
                    val trackingKey = screenKey(ScreenName.SURGEON_CONTACT_OPTIONS.value)
                    // The check is launched in the supplied scope rather than awaited, so invoke
                    // returns before it finishes.
                    scope.launch {
                        isFirstAttemptScreenOption(
                            appContext,
                            trackingKey,
                            it
                        )
                    }
                }
            }

            SheetValue.PartiallyExpanded -> {
                // Clears whatever result is held, of any type, each time the sheet is found
                // partially expanded.
                resultState.value = null

            }
        }
    }
}
