package backhandler

import app.map.MapHelper
import runtime.ComposerImpl

/** Restart block of MapHelper.backHandler: composes it again with the captured arguments, the changed flags forced to "same" (bit 0). */
class BackHandlerRestart(private val enabled: Boolean, private val onBack: () -> Unit, private val changed: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MapHelper.backHandler(enabled, onBack, composer as ComposerImpl, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}
