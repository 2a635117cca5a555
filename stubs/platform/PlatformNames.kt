@file:JvmName("PlatformNames")

package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection

/* Readable names of Compose UI's platform composition locals and keyboard controller. */

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

/** The keyboard controller the platform provides (its hide() hides the software keyboard). */
typealias DelegatingKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

/** LocalLayoutDirection and LocalSoftwareKeyboardController. */
object PlatformLocals {
    @JvmField val LAYOUT_DIRECTION: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField val KEYBOARD_CONTROLLER = LocalSoftwareKeyboardController
}

/** LocalInspectionMode. */
object InspectionLocals {
    @JvmField val INSPECTION_MODE: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
