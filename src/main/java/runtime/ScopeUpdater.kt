package runtime

import app.map.MapHelper

/**
 * Restart block of MapHelper.mapLifecycle (kind 7) under the readable name the decompiled code gives it: composes
 * the function again with the captured map view and the changed flags forced to "same" (bit 0).
 */
class ScopeUpdater(private val mapView: Any?, private val changed: Int, private val kind: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 7) throw IllegalArgumentException("kind $kind")
        MapHelper.mapLifecycle(mapView as shared.MapView, composer as ComposerImpl, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}
