package app.state

import androidx.compose.runtime.mutableStateOf
import app.imaging.ConfirmState

/** Where the photo being taken stands (ConfirmState), as an observable state of the capture screen. */
class BitmapWrapper {
    private val current = mutableStateOf(ConfirmState.IDLE)

    fun getState(): ConfirmState = current.value

    fun setState(state: ConfirmState) {
        current.value = state
    }
}
