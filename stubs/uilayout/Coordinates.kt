package uilayout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** LayoutCoordinatesKt under a readable name. */
object Coordinates {
    @JvmStatic fun boundsInRoot(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}
