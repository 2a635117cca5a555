package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Stand-in for the R8 holder of foundation's BackgroundKt and ClickableKt. */
object a {
    /** background(color, shape). */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, shape: Shape): R0.q_2 =
        R0.q_2.of((modifier ?: Modifier).background(Color(color.toULong()), shape))

    /** background(color, shape) of a Color. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Color, shape: Shape): R0.q_2 = R0.q_2.of((modifier ?: Modifier).background(color, shape))

    /**
     * clickable(interactionSource, indication, enabled, onClick) with defaults (bit 2 enabled); R8 dropped one of
     * onClickLabel and role, both always defaulted.
     */
    @JvmStatic
    fun c(
        modifier: Modifier?,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        folded: Any?,
        onClick: Function0<*>,
        mask: Int
    ): R0.q_2 = R0.q_2.of(
        (modifier ?: Modifier).clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled, null, null) {
            onClick()
        }
    )

    /** clickable(enabled, onClick) with defaults (bit 0 enabled); R8 dropped one of onClickLabel and role. */
    @JvmStatic
    fun d(modifier: Modifier?, enabled: Boolean, folded: Any?, onClick: Function0<*>, mask: Int): R0.q_2 =
        R0.q_2.of((modifier ?: Modifier).clickable(if (mask and 1 != 0) true else enabled) { onClick() })
}
