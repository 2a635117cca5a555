package K1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Stand-in for androidx.compose.ui.unit.Density under its R8 name, with the R8 member names that are called. */
interface b_2 : Density {
    /** density. */
    fun a(): Float = density

    /** fontScale. */
    fun j(): Float = fontScale

    /** Dp.toPx(). */
    fun s(dp: Float): Float = Dp(dp).toPx()

    /** Float.toDp(), in dp. */
    fun p0(px: Float): Float = px.toDp().value
}
