// The app's step state and section header pieces under their minified names in O4: c_2 the state of a step (loading,
// finished, failed), q_2 the icon kind of a section header, r_2 the header button's size callback (kind 0), s_2 the
// header button's icon (kind 0), as ClinicSupportUtils names them.
package O4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.slider.ScreenSection

typealias c_2 = app.ui.slider.ClinicLoadState
typealias q_2 = ScreenSection

/** Keeps the measured width (px) of the section header's button in [width]. */
class r_2(private val width: F0.e0_2, private val kind: Int) : M8.c_2 {
    override fun invoke(coordinates: Any?): Any? {
        width.i((coordinates as LayoutCoordinates).size.width.toFloat())
        return z8.p_2.a
    }
}

/** The section header button's icon: a check mark, an arrow to the next step, or none. */
class s_2(private val section: ScreenSection?, private val kind: Int) : M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as F0.q_2) {
            when (section) {
                ScreenSection.CHECK -> Icon(Icons.Filled.Check, null)
                ScreenSection.NEXT -> Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
                else -> {}
            }
        }
        return z8.p_2.a
    }
}
