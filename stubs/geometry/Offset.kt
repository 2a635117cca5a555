@file:JvmName("GeometryNames")

package geometry

/** A readable name of androidx.compose.ui.geometry.Offset (boxed): the same stand-in as its R8 name X0.c_2. */
typealias Offset = X0.c_2
