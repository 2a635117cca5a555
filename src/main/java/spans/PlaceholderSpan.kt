package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Draws nothing and reports zero width; it only sets the font metrics of the line it sits on.
 */
class PlaceholderSpan : ReplacementSpan()  {

    private var width: Int = 0

    private var height: Int = 0

    private lateinit var fontMetrics: FontMetricsInt

    private var laidOut = false

    /**
     * This is lateinit, so reading it before the first getSize call throws.
     */
    fun getFontMetrics(): FontMetricsInt {
        return fontMetrics
    }

    fun getHeight(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    /**
     * Provides size information for objects replacing a range of text in a Spanned.
     *
     * @param paint      The work paint used to measure text. This should not be modified.
     * @param text       The text being measured.
     * @param start      The start index (inclusive) of the range in `text` to be replaced by this object.
     * @param end        The end index (exclusive) of the range in `text`
     * to be replaced by this object.
     * @param fontMetrics A FontMetricsInt.
     * @return The total width of the object replacing the region int `start` and  `end`.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetrics: FontMetricsInt?
    ): Int {
        // This is set before any check so that getHeight, called below, does not throw.
        laidOut = true

        val textSize = paint.textSize
        this.fontMetrics = paint.fontMetricsInt

        // Ascent is negative and descent positive; metrics where descent is not below ascent are
        // rejected here.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw java.lang.IllegalArgumentException(
                "Invalid fontMetrics: line height can not be negative.")
        }

        // Both are ceil(0f), so width and height are always 0.
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()


        // When a metrics object is passed in, it is filled from the paint, so the line keeps the
        // text's own height.
        if (fontMetrics != null) {
            fontMetrics.ascent = getFontMetrics().ascent
            fontMetrics.descent = getFontMetrics().descent
            fontMetrics.leading = getFontMetrics().leading

            // Ascent counts upward as negative. This lifts it to at least the placeholder height;
            // with height 0, a normal ascent stays unchanged.
            if (fontMetrics.ascent > -getHeight()) {
                fontMetrics.ascent = -getHeight()
            }
            // Top and bottom are widened to cover the adjusted ascent and descent.
            fontMetrics.top = min(getFontMetrics().top, fontMetrics.ascent)
            fontMetrics.bottom = max(getFontMetrics().bottom, fontMetrics.descent)
        }

        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }

        return width
    }


    // Nothing is drawn for a placeholder.
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

}
