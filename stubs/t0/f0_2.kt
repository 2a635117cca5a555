package t0

/**
 * Stand-in for foundation's selection OffsetProvider under its R8 name (internal in the library): the type that the
 * handle's offset lambda is cast to.
 */
fun interface f0_2 {
    /** provide(): the packed offset. */
    fun a(): Long
}
