package app.compose.helpers

/**
 * Helpers that the minifier merged into one holder. The screen pieces it also held (result, share,
 * booking and map composables) are written with their screens.
 */
object ComposeHelpers {
    /** A list of one element. */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
