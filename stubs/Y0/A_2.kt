/*
 * Unpacks colours and offsets into Compose's own linear gradient, which then makes the shader and
 * decides equality.
 */
package Y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** Stand-in for androidx.compose.ui.graphics.LinearGradient under its R8 name: colours, stops, start, end (packed). */
class A_2(colors: List<r_2>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val brush: ShaderBrush = if (stops == null) {
        Brush.linearGradient(colors.map { Color(it.a.toULong()) }, offset(start), offset(end)) as ShaderBrush
    } else {
        Brush.linearGradient(
            *colors.indices.map { stops[it] to Color(colors[it].a.toULong()) }.toTypedArray(),
            start = offset(start), end = offset(end)
        ) as ShaderBrush
    }

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override fun equals(other: Any?): Boolean = other is A_2 && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()

    private companion object {
        fun offset(packed: Long) = Offset(X0.c_2.e(packed), X0.c_2.f(packed))
    }
}
