package K1

/** Stand-in for androidx.compose.ui.unit.DensityImpl under its R8 name: a density and a font scale. */
data class c_2(@JvmField val a: Float, @JvmField val b: Float) : b_2 {
    override val density: Float get() = a
    override val fontScale: Float get() = b
}
