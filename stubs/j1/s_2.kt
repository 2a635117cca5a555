package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Stand-in for Compose's PointerInputChange under its R8 name, made from the real one: b = uptime, l = the position
 * (packed as Offset packs it), k = the historical samples (a = uptime, c = position), and whether the pointer is
 * pressed now and was before.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class s_2(change: PointerInputChange) {
    @JvmField val b: Long = change.uptimeMillis
    @JvmField val l: Long = pack(change.position)
    @JvmField val k: List<Historical>? = change.historical.map { Historical(it.uptimeMillis, pack(it.position)) }
    @JvmField val pressed: Boolean = change.pressed
    @JvmField val previousPressed: Boolean = change.previousPressed

    /** One historical sample. */
    class Historical(@JvmField val a: Long, @JvmField val c: Long)

    private companion object {
        fun pack(o: Offset): Long = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
