@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange

/**
 * Stand-in for foundation's TextFieldSelectionManager under its R8 name (internal in the library): hands on to the
 * real manager a. d = its text field state, i(isStartHandle) = the handle position (a packed offset), j() = its value.
 */
class J_2(@JvmField val a: TextFieldSelectionManager) {
    val d: State?
        get() = a.state?.let { State(it) }

    fun i(isStartHandle: Boolean): Long = a.getHandlePosition(isStartHandle).packedValue

    fun j(): Value = Value(a.value.selection)

    /** The text field state (LegacyTextFieldState): c() = its layout coordinates. */
    class State(@JvmField val a: LegacyTextFieldState) {
        fun c(): LayoutCoordinates? = a.layoutCoordinates
    }

    /** The text field value (TextFieldValue): b = its selection. */
    class Value(val b: TextRange)
}
