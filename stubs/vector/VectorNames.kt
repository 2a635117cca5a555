// Compose's vector icon classes under the readable names of the decompiled code (package vector): LogSink is the
// built ImageVector, HorizontalLine the horizontal path node, PathDefaults.fillType the default fill type, and
// IconBuilder ImageVector.Builder (sizes in dp).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias LogSink = ImageVector
typealias HorizontalLine = PathNode.HorizontalTo

object PathDefaults {
    val fillType = DefaultFillType
}

class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean
) {
    private val real = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = autoMirror
    )

    fun build(): ImageVector = real.build()

    companion object {
        /** ImageVector.Builder.addPath(nodes, fill) with the default fill type. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.real.addPath(pathData = nodes, pathFillType = DefaultFillType, fill = fill)
        }
    }
}
