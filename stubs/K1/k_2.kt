package K1

/** Stand-in for androidx.compose.ui.unit.LayoutDirection under its R8 name (only Kotlin files name it). */
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
