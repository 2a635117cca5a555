package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the R8 holder of SizeKt (R8 named the members in the alphabetical order of the real names; R8 folded
 * the constant alignment arguments of the wrapContent modifiers).
 */
object c_2 {
    /** defaultMinSize(minWidth, minHeight); NaN is Dp.Unspecified. */
    @JvmStatic fun a(modifier: Modifier?, minWidth: Float, minHeight: Float): R0.q_2 =
        R0.q_2.of((modifier ?: Modifier).defaultMinSize(minWidth.dp, minHeight.dp))

    /** fillMaxHeight(fraction). */
    @JvmStatic fun b(modifier: Modifier?, fraction: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).fillMaxHeight(fraction))

    /** fillMaxSize(fraction). */
    @JvmStatic fun c(modifier: Modifier?, fraction: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).fillMaxSize(fraction))

    /** fillMaxWidth(fraction). */
    @JvmStatic fun d(modifier: Modifier?, fraction: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).fillMaxWidth(fraction))

    /** height(height). */
    @JvmStatic fun e(modifier: Modifier?, height: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).height(height.dp))

    /** size(size). */
    @JvmStatic fun l(modifier: Modifier?, size: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).size(size.dp))

    /** width(width). */
    @JvmStatic fun p(modifier: Modifier?, width: Float): R0.q_2 = R0.q_2.of((modifier ?: Modifier).width(width.dp))

    /** wrapContentHeight(). */
    @JvmStatic fun r(modifier: Modifier?): R0.q_2 = R0.q_2.of((modifier ?: Modifier).wrapContentHeight())

    /** wrapContentHeight() through its $default form (the mask leaves both parameters defaulted). */
    @JvmStatic fun s(modifier: Modifier?, mask: Int): R0.q_2 = r(modifier)

    /** The same, where the decompiler typed the mask as a float. */
    @JvmStatic fun s(modifier: Modifier?, mask: Float): R0.q_2 = r(modifier)

    /** Modifier.wrapContentWidth(unbounded = unbounded). */
    @JvmStatic fun t(unbounded: Boolean): R0.q_2 = R0.q_2.of(Modifier.wrapContentWidth(unbounded = unbounded))
}
