package K2

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePaint

/**
 * Compose's AndroidPaint (a Compose paint over a framework paint) under a readable name in the minified package K2:
 * each setter hands on to the real Compose paint over [paint]; style 1 is stroke, any other fill.
 */
class PaintDelegate(val paint: Paint) {
    private val real = paint.asComposePaint()

    fun setColorInt(color: Int) {
        real.color = Color(color)
    }

    fun setStyle(style: Int) {
        real.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }

    fun setStrokeWidth(width: Float) {
        real.strokeWidth = width
    }

    fun setStrokeJoin(join: StrokeJoin) {
        real.strokeJoin = join
    }

    fun setStrokeCap(cap: StrokeCap) {
        real.strokeCap = cap
    }

    fun setShader(shader: Shader?) {
        real.shader = shader
    }
}
