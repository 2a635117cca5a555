package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt under a readable name. */
object RoundedShapes {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), in dp. */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
