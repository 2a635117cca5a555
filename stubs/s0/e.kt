package s0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for the R8 holder of RoundedCornerShapeKt: a is CircleShape. */
object e {
    @JvmField val a: Shape = CircleShape
}
