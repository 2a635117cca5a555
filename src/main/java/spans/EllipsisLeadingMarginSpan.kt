/*
 * A zero-width leading margin span that, on the last line of an ellipsized layout, moves the
 * canvas right by the ellipsis offsets before the line is drawn. The offsets come from AppHelpers;
 * nothing changes when the line is not last, has no ellipsis or the offset sum is zero.
 */
package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.common2.AppHelpers

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {

        layout ?: return
        paint ?: return

        // The line is found from the span's start offset, not from top or baseline.
        val line: Int = layout.getLineForOffset(start)

        if (line != layout.lineCount - 1) return // only the last line is shifted

        val ellipsisCount: Int = layout.getEllipsisCount(line)

        if (ellipsisCount <= 0) return

        val ellipsisStartOffset: Float = AppHelpers.getEllipsisLeftOffset(layout, line, paint)
        // The shift is the sum of the left and right ellipsis offsets.
        val ellipsisEndOffset: Float = ellipsisStartOffset + AppHelpers.getEllipsisRightOffset(layout, line, paint)

        if (ellipsisEndOffset == 0.0f) return // nothing to shift by

        // A null canvas throws here, since only layout and paint are null-checked.
        canvas!!.translate(ellipsisEndOffset, 0f)
    }
}
