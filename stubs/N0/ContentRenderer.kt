package N0

import androidx.compose.runtime.Composer

/** Stand-in for the composable item content that lazy layouts render by key (a composable lambda of key, composer, changed). */
fun interface ContentRenderer {
    fun render(key: Any?, composer: Composer, changed: Int)
}
