package y4

import com.google.android.material.color.utilities.TonalPalette

/** Stand-in for the Material colour utilities' TonalPalette factory under its R8 name. */
object b_2 {
    /** TonalPalette.fromInt(argb). */
    @JvmStatic fun a(argb: Int): TonalPalette = TonalPalette.fromInt(argb)
}
