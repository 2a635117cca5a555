package backend

/**
 * Clocks that the minifier merged into one class, under the name of the decompiled code (not part of the backend
 * stand-in in this folder); kind picks which: 19 the wall clock (System.currentTimeMillis).
 */
class ConfigBuilder(private val kind: Int) {
    fun getTime(): Long = when (kind) {
        19 -> System.currentTimeMillis()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
