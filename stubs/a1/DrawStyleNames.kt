// Compose's draw styles under readable names in the minified package a1: DrawStyle, Fill (FillStyle), Stroke (StrokeStyle).
package a1

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias FillStyle = androidx.compose.ui.graphics.drawscope.Fill
typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke
