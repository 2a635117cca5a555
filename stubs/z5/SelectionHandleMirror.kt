@file:JvmName("SelectionHandleMirror")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z5

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Foundation's SelectionHandle (internal, name mangled) as z5.b_2.f calls it from Java: the offset provider as x0.k_2,
 * the minimum touch target size as a packed DpSize.
 */
@Composable
@JvmName("selectionHandle")
fun SelectionHandleMirror(
    offsetProvider: x0.k_2,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    modifier: Modifier
) {
    val provider = remember(offsetProvider) {
        OffsetProvider { offsetProvider.a().let { Offset(X0.c_2.e(it), X0.c_2.f(it)) } }
    }
    val size = DpSize(Float.fromBits((minTouchTargetSize shr 32).toInt()).dp, Float.fromBits(minTouchTargetSize.toInt()).dp)
    SelectionHandle(provider, isStartHandle, direction, handlesCrossed, size, modifier)
}
