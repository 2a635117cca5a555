package f4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** The legend's icon, which the app's art does not hold: a plain placeholder, a white disc with a dark dot in it. */
internal object LegendIcon : Painter() {
    override val intrinsicSize = androidx.compose.ui.geometry.Size(24f, 24f)

    override fun DrawScope.onDraw() {
        drawCircle(Color.White)
        drawCircle(Color.DarkGray, radius = size.minDimension / 6f, center = Offset(size.width / 2f, size.height / 2f))
    }

    @JvmStatic
    fun painter(): d1.f_2 = d1.f_2(this)
}
