package com.peldevik.lindapp

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Where the marker square over the share pictogram sits in a box of [widthDp] x [heightDp] dp: its side as a
 * fraction of the width, then its left as a fraction of the width and its top as a fraction of the height. The
 * pictogram is fitted into the box keeping its aspect ratio, and the square, a fifth of the fitted width, sits at
 * its centre. An empty box gives zeros.
 */
fun pictogramMarkerFractions(widthDp: Int, heightDp: Int, context: Context): Triple<Float, Float, Float> {
    if (widthDp <= 0 || heightDp <= 0) return Triple(0f, 0f, 0f)
    val pictogram = ContextCompat.getDrawable(context, R.drawable.pictogram_flow_share)
    val aspect = if (pictogram == null || pictogram.intrinsicHeight <= 0) 1f
        else pictogram.intrinsicWidth.toFloat() / pictogram.intrinsicHeight
    val fittedWidth = minOf(widthDp.toFloat(), heightDp * aspect)
    val side = fittedWidth / 5f
    return Triple(side / widthDp, (widthDp - side) / 2f / widthDp, (heightDp - side) / 2f / heightDp)
}
