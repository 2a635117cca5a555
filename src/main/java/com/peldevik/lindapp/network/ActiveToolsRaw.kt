/*
 * Four required flags mark which face and breast tools are active.
 */
package com.peldevik.lindapp.network

data class ActiveToolsRaw(
    val faceAppDerma: Boolean,
    val faceAppSurgeon: Boolean,
    val lindAppFace: Boolean,
    val lindAppBreast: Boolean,
)
