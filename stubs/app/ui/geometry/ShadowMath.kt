// Compose's Offset (x of a boxed Offset, x of a PointerInputChange's position) as the Java slider handlers read it.
package app.ui.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

object ShadowMath {
    /** Offset.x of an Offset as a Function1/Function2 receives it (boxed). */
    @JvmStatic
    fun component1(offset: Any): Float = (offset as Offset).x

    /** PointerInputChange.position.x. */
    @JvmStatic
    fun positionX(change: PointerInputChange): Float = change.position.x
}
