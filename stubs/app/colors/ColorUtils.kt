package app.colors

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/** Compose's stroke join and cap comparisons under the name of the decompiled code: a code is 0, 1, 2 in enum order. */
object ColorUtils {
    private val joins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
    private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

    @JvmStatic
    fun isStrokeJoin(join: StrokeJoin, code: Int): Boolean = joins.getOrNull(code) == join

    @JvmStatic
    fun isStrokeCap(cap: StrokeCap, code: Int): Boolean = caps.getOrNull(code) == cap
}
