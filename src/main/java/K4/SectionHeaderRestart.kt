// Section header pieces of ClinicSupportUtils under their minified names in K4: P0_2 its restart block, Y_2 its
// bounds callback.
package K4

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Restart block of ClinicSupportUtils.sectionHeader (kind 2): composes it again with the captured arguments. */
class P0_2(
    private val title: String,
    private val subtitle: String?,
    private val expanded: O4.q_2?,
    private val action: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        app.clinic.support.ClinicSupportUtils.sectionHeader(title, subtitle, expanded, action, composer as F0.q_2, F0.e.X(changed or 1), defaults)
        return z8.p_2.a
    }
}

/** Keeps the section header's bounds in the root (kind 4) in [bounds], where its button lines up with them. */
class Y_2(private val bounds: F0.b0_2, private val kind: Int) : M8.c_2 {
    override fun invoke(coordinates: Any?): Any? {
        val rect = (coordinates as LayoutCoordinates).boundsInRoot()
        bounds.value = X0.d_2(rect.left, rect.top, rect.right, rect.bottom)
        return z8.p_2.a
    }
}
