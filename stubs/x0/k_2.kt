package x0

/** Stand-in for foundation's selection OffsetProvider under its R8 name (internal in the library): a = provide(), packed. */
fun interface k_2 {
    fun a(): Long
}
