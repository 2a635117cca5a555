/*
 * Holds the two textures and three light triples built by NativeTextureFitter.computeTextures.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

import android.graphics.Bitmap

data class TextureFitterResult(
    val sharpTexture: Bitmap,
    val blurredTexture: Bitmap,
    val ambientLight: FloatArray,
    val lightIntensity: FloatArray,
    val lightDirection: FloatArray,
)
