/*
 * Extends TextPaint with cached style state so that repeating equal colors, draw styles, shadows
 * or decorations skips paint updates. Most setters compare with the last stored value and write
 * only on a difference. Some writes go through a lazily created PaintDelegate and others go to the
 * inherited Paint setters. For shader brushes, the brush, its size and a derived shader state form
 * one cache entry. A null brush clears all three and the shader, and setColorValue does the same.
 */
package app.text

import F0.StateValue
import F0.derivedState
import K2.PaintDelegate
import J1.TextDecorationSpec
import X0.ShadowMath
import X0.SizeValue
import Y0.BrushSpec
import Y0.ColorShader
import Y0.ColorUtils
import Y0.ShadowSpec
import Y0.SolidColorBrush
import a1.DrawStyle
import a1.FillStyle
import a1.StrokeStyle
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import z5.OffsetFactory

class StyledTextPaint(
    flags: Int
) : TextPaint(flags) {

    @JvmField var paintDelegate: PaintDelegate? = null
    @JvmField var currentColor: Int = 0
    @JvmField var shadow: ShadowSpec? = null
    @JvmField var textDecoration: TextDecorationSpec? = null
    @JvmField var pathStyle: DrawStyle? = null
    @JvmField var shaderBrush: BrushSpec? = null
    @JvmField var shaderSize: SizeValue? = null
    @JvmField var shaderState: StateValue? = null

    /**
     * The delegate is created around this paint on first use and then kept, so later calls reuse
     * the same instance.
     */
    fun getPaintDelegate(): PaintDelegate =
        paintDelegate ?: PaintDelegate(this).also { paintDelegate = it }

    /**
     * currentColor is updated only here, so colors set through setColorValue do not take part in
     * this comparison.
     */
    fun applyColorInt(colorInt: Int) {
        if (!ColorUtils.isSame(colorInt, currentColor)) {
            getPaintDelegate().setColorInt(colorInt)
            currentColor = colorInt
        }
    }

    fun applyBrush(
        brush: BrushSpec?,
        size: Long,
        alpha: Float
    ) {
        when {
            brush == null -> {
                shaderState = null
                shaderBrush = null
                shaderSize = null
                setShader(null)
            }

            brush is SolidColorBrush -> {
                setColorValue(
                    OffsetFactory.multiplyAlpha(alpha, brush.color)
                )
            }

            // The cached state is reused only when the same brush arrives with a size that
            // SizeValue.isSame treats as equal. Otherwise a new derivedState is made from a kind-0
            // DeferredInvoker for this brush and size.
            brush is ColorShader -> {
                val cachePresent =
                    shaderBrush == brush &&
                        (shaderSize?.let {
                            SizeValue.isSame(it.packedValue, size)
                        } ?: false)

                // For the size 9_205_357_640_488_583_168 no new state is made, so any earlier
                // shader state is applied below.
                if (!cachePresent && size != 9_205_357_640_488_583_168L) {
                    shaderBrush = brush
                    shaderSize = SizeValue(size)
                    shaderState = derivedState(
                        DeferredInvoker(
                            kind = 0,
                            timestamp = size,
                            target = brush
                        )
                    )
                }

                // If no state exists yet, the shader is set to null. A state value that is not a
                // Shader throws on the cast.
                val delegate = getPaintDelegate()
                val sizeState = shaderState
                delegate.setShader(
                    sizeState?.value as Shader?
                )

                ShaderHelper.applyAlpha(this, alpha)
            }
        }
    }

    /**
     * Converts the packed color with ColorUtils.toArgb and drops the cached shader entry. Given
     * exactly 16, it does nothing, and color and shader stay as they were.
     */
    fun setColorValue(argb: Long) {
        if (argb != 16UL.toLong()) {
            setColor(
                ColorUtils.toArgb(argb)
            )
            shaderState = null
            shaderBrush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setPathStyle(style: DrawStyle?) {
        style ?: return

        // A style equal to the stored one is a no-op. A style that is neither FillStyle nor
        // StrokeStyle is still stored but changes nothing on the paint.
        if (pathStyle != style) {
            pathStyle = style

            when (style) {
                FillStyle -> {
                    setStyle(Paint.Style.FILL)
                }

                is StrokeStyle -> {
                    // The path effect is reset to null each time a new stroke style is applied.
                    getPaintDelegate().setStyle(1)
                    getPaintDelegate().setStrokeWidth(style.width)

                    getPaintDelegate().paint.strokeMiter = style.miter
                    getPaintDelegate().setStrokeJoin(style.join)
                    getPaintDelegate().setStrokeCap(style.cap)
                    getPaintDelegate().paint.pathEffect = null
                }
                else -> {}
            }
        }
    }

    fun setShadowStyle(delegate: ShadowSpec?) {
        delegate ?: return

        if (shadow != delegate) {
            shadow = delegate

            // Null input is ignored above and keeps the current shadow, while ShadowSpec.NONE
            // removes the shadow layer.
            if (delegate == ShadowSpec.NONE) {
                clearShadowLayer()
                return
            }

            // Paint.setShadowLayer removes the shadow when the radius is 0, so the smallest
            // positive float keeps an unblurred shadow.
            val blurRadius =
                if (delegate.blurRadius == 0.0f) Float.MIN_VALUE
                else delegate.blurRadius

            setShadowLayer(
                blurRadius,
                ShadowMath.offsetX(delegate.offset),
                ShadowMath.offsetY(delegate.offset),
                ColorUtils.toArgb(delegate.color)
            )
        }
    }

    fun setTextDecoration(decoration: TextDecorationSpec?) {
        decoration ?: return

        if (textDecoration != decoration) {
            textDecoration = decoration

            // Bit 1 of mask enables underline and bit 2 enables strike-through. OR-ing a bit in
            // leaves mask unchanged only when that bit is already set, so mask 3 enables both and
            // mask 2 only strike-through.
            isUnderlineText =
                (decoration.mask or 1) == decoration.mask

            isStrikeThruText =
                (decoration.mask or 2) == decoration.mask
        }
    }
}
