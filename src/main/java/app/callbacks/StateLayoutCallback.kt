package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Keeps the size of the laid-out element (an IntSize packed in a K1.j_2) in [state], where the screenshot reads it. */
class StateLayoutCallback(private val state: MutableState<Any?>, private val kind: Int) : M8.c_2 {
    override fun invoke(coordinates: Any?): Any? {
        state.value = K1.j_2((coordinates as LayoutCoordinates).size.let { it.width.toLong() shl 32 or it.height.toLong() })
        return z8.p_2.a
    }
}
