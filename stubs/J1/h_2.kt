package J1

/** Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under its R8 name (only a Kotlin file names it). */
typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
