package app.cache

/**
 * Thread-local holders that the minifier merged into one class, under the name of the decompiled code; kind picks the
 * initial value: 5 a java.util.Random per thread (Kotlin's fallback thread-local random).
 */
class ThreadCache(private val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        5 -> java.util.Random()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
