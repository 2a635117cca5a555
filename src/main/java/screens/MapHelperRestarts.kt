// Restart blocks of MapHelper's composables under the readable names the decompiled code gives them: each composes
// its function again with the captured arguments, the changed flags forced to "same" (bit 0), as material.ContentRestart.
package screens

import androidx.compose.ui.Modifier
import app.map.MapHelper
import clinic.DialogType
import runtime.ComposerImpl
import runtime.State

/** Kind 6: MapHelper.dialogForState; kind 0: MapHelper.infoDialog. */
class DialogRestart(private val dialog: Any?, private val changed: Int, private val kind: Int, private val onDismiss: () -> Unit) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind == 6) MapHelper.dialogForState(dialog as State, onDismiss, composer as ComposerImpl, F0.e.X(changed or 1))
        else MapHelper.infoDialog(dialog as DialogType, onDismiss, composer as ComposerImpl, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}

/** MapHelper.informationTabs. */
class ListRestart(private val list: List<*>, private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MapHelper.informationTabs(list, modifier, composer as ComposerImpl, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}

/**
 * MapHelper.errorScreen (lists, error information, back action, changed, kind 8) or MapHelper.segmentedTabs (three
 * lists, modifier, selected index, changed), told apart by the fourth argument.
 */
class ScreenRestart(private val a: List<*>, private val b: List<*>, private val c: Any?, private val d: Any?, private val e: Int, private val f: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        if (d is Modifier) MapHelper.segmentedTabs(a, b, c as List<*>, d, e, composer as ComposerImpl, F0.e.X(f or 1))
        else MapHelper.errorScreen(a, b, c as State, d as () -> Unit, composer as ComposerImpl, F0.e.X(e or 1))
        return z8.p_2.a
    }
}
