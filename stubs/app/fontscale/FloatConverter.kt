package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Compose's FontScaleConverter under the name of the decompiled code, whose two members are toSp and toDp. */
interface FloatConverter : FontScaleConverter {
    fun toSp(dpScale: Float): Float

    fun toDp(spScale: Float): Float

    override fun convertSpToDp(sp: Float): Float = toDp(sp)

    override fun convertDpToSp(dp: Float): Float = toSp(dp)
}
