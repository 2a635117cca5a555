package keys

/** A provider of one value (javax.inject's Provider, as the datatransport runtime uses it). */
interface ContextKey {
    fun get(): Any
}
