package hooks

/** A feature flag of the measurement library: whether it is on, and its value. */
interface Hook {
    fun isEnabled(): Boolean

    fun buildValue(): Any
}
