package lazyitems

import app.map.MapHelper
import runtime.ComposerImpl

/**
 * Restart block of MapHelper.pinnableItem under the readable name the decompiled code gives it: composes the item
 * again with the captured provider, state holder, index and key, the changed flags forced to "same" (bit 0).
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class ItemRestart(
    private val itemProvider: Any?,
    private val stateHolder: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MapHelper.pinnableItem(
            itemProvider as lazylayout.ItemContentProvider, stateHolder, index, key, composer as ComposerImpl,
            F0.e.X(changed or 1)
        )
        return z8.p_2.a
    }
}
