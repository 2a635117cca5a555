@file:JvmName("F0Aliases")

package F0

import androidx.compose.runtime.derivedStateOf

/** Readable names that the decompiled Kotlin gives to Compose runtime types and functions in the package F0. */
typealias Composer = androidx.compose.runtime.Composer

typealias StateValue = androidx.compose.runtime.State<Any?>

/** derivedStateOf(calculation). */
fun derivedState(calculation: () -> Any?): StateValue = derivedStateOf(calculation)
