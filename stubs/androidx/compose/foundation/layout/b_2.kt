package androidx.compose.foundation.layout

import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the R8 holder into which PaddingKt and OffsetKt were merged (R8 named the members in the alphabetical
 * order of the real names; the $default variants take the mask of the defaulted parameters).
 */
object b_2 {
    /** calculateEndPadding. */
    @JvmStatic fun c(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateEndPadding(direction).value

    /** calculateStartPadding. */
    @JvmStatic fun d(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateStartPadding(direction).value

    /** offset(x, y). */
    @JvmStatic fun f(modifier: Modifier?, x: Float, y: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).offset(x.dp, y.dp))

    /** offset(x, y) with defaults (bit 0 x, bit 1 y). */
    @JvmStatic fun g(modifier: Modifier?, x: Float, y: Float, mask: Int): R0.q_2 =
        f(modifier, if (mask and 1 != 0) 0f else x, if (mask and 2 != 0) 0f else y)

    /** padding(paddingValues). */
    @JvmStatic fun h(modifier: Modifier?, padding: PaddingValues): R0.q_2 = R0.q_2.of((modifier ?: Modifier).padding(padding))

    /** padding(all). */
    @JvmStatic fun i(modifier: Modifier?, all: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).padding(all.dp))

    /** padding(horizontal, vertical). */
    @JvmStatic fun j(modifier: Modifier?, horizontal: Float, vertical: Float): R0.q_2 =
        R0.q_2.of((modifier ?: Modifier).padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic fun k(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): R0.q_2 =
        j(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun l(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): R0.q_2 =
        R0.q_2.of((modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) with defaults (bits 0 to 3). */
    @JvmStatic fun m(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): R0.q_2 =
        l(
            modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
        )

    /** A modifier of a segmented row (guess from the alphabetical order: selectableGroup()). */
    @JvmStatic fun n(modifier: Modifier?): R0.q_2 = R0.q_2.of((modifier ?: Modifier).selectableGroup())
}
