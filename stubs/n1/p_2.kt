// Stand-in for LayoutCoordinates (androidx.compose.ui.layout) under its R8 name n1.p_2, as a type alias so that the
// runtime's coordinates pass the decompiled cast. Its R8 member Q() (the size as a packed IntSize) is an extension in
// the package of its caller (stubs/app/screens/LayoutCoordinatesNames.kt).
package n1

import androidx.compose.ui.layout.LayoutCoordinates

typealias p_2 = LayoutCoordinates
