@file:JvmName("UnitNames")

package unit

/** A readable name of androidx.compose.ui.unit.LayoutDirection. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
