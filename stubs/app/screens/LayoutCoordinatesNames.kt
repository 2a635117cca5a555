// The R8 member Q() of LayoutCoordinates (n1.p_2), as an extension in the package of its decompiled caller
// (IntStateSetter): the size as the packed IntSize, width in the high and height in the low 32 bits.
@file:JvmName("LayoutCoordinatesNames")

package app.screens

import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.Q(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
