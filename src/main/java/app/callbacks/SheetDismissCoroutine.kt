/*
 * Coroutine block that hides the scaffold's bottom sheet and suspends until hide() returns.
 * SheetItemClickHandler launches it before forwarding a selection.
 */
package app.callbacks

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissCoroutine(
    val sheetState: BottomSheetScaffoldState,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sheetState.bottomSheetState.hide()
    }
}
