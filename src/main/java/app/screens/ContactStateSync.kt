package app.screens

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import clinic.Clinic

/**
 * Keeps the bottom sheet in step with the selected clinic.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ContactStateSync(
    private val retryHandler: BottomSheetScaffoldState,
    private val contactState: MutableState<Clinic?>
) {
    /**
     * Expands the sheet while a clinic is selected and partially collapses it otherwise.
     */
    suspend fun sync() {
        // The selection is read once, so a later change needs another sync call.
        val clinic = contactState.value

        if (clinic != null) {
            // Both sheet calls suspend until the animation finishes or is cancelled.
            retryHandler.bottomSheetState.expand()
        } else {
            retryHandler.bottomSheetState.partialExpand()
        }
    }
}
