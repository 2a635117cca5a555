/*
 * Applies a DrawStyle to text as a CharacterStyle span: updateDrawState switches the TextPaint to
 * fill for FillStyle, or to stroke for a StrokeStyle, copying its width and miter and mapping its
 * join and cap codes to Paint enums. Any other style leaves the paint unchanged.
 */
package app.drawing

import app.colors.ColorUtils
import app.graphics.DrawStyle
import app.graphics.FillStyle
import app.graphics.StrokeStyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return

        when (style) {
            FillStyle -> paint.style = Paint.Style.FILL
            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join and cap are integer codes: 0, 1, 2 in the order of the Paint enums
                val join = style.join
                // If none of the isStrokeJoin checks match, the join falls back to MITER; the cap
                // below falls back to BUTT the same way.
                paint.strokeJoin = when {
                    ColorUtils.isStrokeJoin(join, 0) -> Paint.Join.MITER
                    ColorUtils.isStrokeJoin(join, 1) -> Paint.Join.ROUND
                    ColorUtils.isStrokeJoin(join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                val cap = style.cap
                paint.strokeCap = when {
                    ColorUtils.isStrokeCap(cap, 0) -> Paint.Cap.BUTT
                    ColorUtils.isStrokeCap(cap, 1) -> Paint.Cap.ROUND
                    ColorUtils.isStrokeCap(cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect, such as a dash, left on the paint.
                paint.pathEffect = null
            }
            else -> {}
        }
    }
}
