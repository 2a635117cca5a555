@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package t0

import androidx.compose.foundation.text.TextDragObserver

/**
 * Stand-in for foundation's TextDragObserver under its R8 name (internal in the library, with mangled method names):
 * a is the real observer that it hands on.
 */
open class f0_2(@JvmField val a: TextDragObserver)
