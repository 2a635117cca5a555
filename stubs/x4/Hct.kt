@file:JvmName("HctFactory")

package x4

import com.google.android.material.color.utilities.Hct

/** Stand-in for the Material colour utilities' Hct.fromInt under its R8 name. */
fun b_2(argb: Int): Hct = Hct.fromInt(argb)
