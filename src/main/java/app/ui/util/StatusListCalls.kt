@file:JvmName("StatusListCalls")

package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [StatusList] with the caller's composer, as the decompiled callers call it: bit 2 of [default] leaves the modifier
 * out, bit 3 showSequentially.
 */
@Suppress("UNCHECKED_CAST")
fun StatusList(
    descriptions: List<*>, statuses: List<*>, modifier: Modifier?, showSequentially: Boolean,
    composer: Composer, changed: Int, default: Int,
): Unit = C0.callComposable(composer) {
    StatusList(
        descriptions as List<String>, statuses as List<BlockStatus>,
        if (default and 4 != 0 || modifier == null) Modifier else modifier,
        default and 8 == 0 && showSequentially,
    )
}
