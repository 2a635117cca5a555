package z5

import androidx.compose.ui.graphics.Color

/** Compose's colour modulation of the text paint under a readable name: the packed colour with its alpha times [alpha]. */
object OffsetFactory {
    @JvmStatic
    fun multiplyAlpha(alpha: Float, color: Color): Long =
        if (alpha.isNaN() || alpha >= 1f) color.value.toLong() else color.copy(alpha = color.alpha * alpha).value.toLong()
}
