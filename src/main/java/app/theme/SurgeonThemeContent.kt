package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * SurgeonTheme as Kotlin composables call it (`SurgeonTheme { ... }`, `SurgeonTheme(true) { ... }`):
 * hands on to the theme function of SurgeonThemeKt.kt, which takes its composer explicitly.
 */
@Composable
fun SurgeonTheme(
    isDarkTheme: Boolean = false,
    isProduction: Boolean = false,
    content: @Composable () -> Unit,
) {
    val composer = currentComposer
    SurgeonTheme(
        isDarkTheme,
        isProduction,
        N0.b_2.b(-1389105207, content, composer),
        F0.q_2.wrap(composer) as F0.q_2,
        0,
        0,
    )
}
