package material

import app.map.MapHelper
import runtime.ComposerImpl

/**
 * Restart block of MapHelper.contentBox under the readable name the decompiled code gives it: composes the box
 * again with the captured modifier and content, the changed flags forced to "same" (bit 0).
 */
class ContentRestart(private val modifier: Any?, private val content: Any?, private val changed: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MapHelper.contentBox(
            modifier as androidx.compose.ui.Modifier, content as composables.ComposableLambda, composer as ComposerImpl,
            F0.e.X(changed or 1)
        )
        return z8.p_2.a
    }
}
