package extras

/**
 * Lifecycle's CreationExtras under the name of the decompiled code (the real class can only be made inside its own
 * module): the extras a view model factory reads, kept in [map] by key.
 */
abstract class Extras {
    val map: MutableMap<Any, Any?> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Any): T? = map[key] as T?
}

/** CreationExtras.Empty under the name of the decompiled code: no extras. */
object ExtrasDefault : Extras()
