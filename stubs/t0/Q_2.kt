package t0

import androidx.compose.foundation.text.KeyboardOptions

/**
 * Stand-in for a foundation text-field option type under its R8 name (guess: KeyboardOptions); the decompiled files
 * only hand it on to the app's text field composables.
 */
class Q_2(@JvmField val a: KeyboardOptions)
