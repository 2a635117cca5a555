// Stand-in: the Android composition locals (androidx.compose.ui.platform, file AndroidCompositionLocals.android.kt)
// under the R8 field names that the decompiled code reads: b is LocalContext, f is LocalView; getLocalLifecycleOwner() is LocalLifecycleOwner.
package ui.platform

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object AndroidCompositionLocals_androidKt {
    @JvmField val b = LocalContext

    @JvmField val f = LocalView

    /** LocalLifecycleOwner (androidx.lifecycle.compose). */
    @JvmStatic fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner
}
