package s0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for androidx.compose.foundation.shape.CornerBasedShape under its R8 name: the real shape it wraps. */
class d_2(val shape: CornerBasedShape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is d_2 && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()
}
