// Compose's draw styles under the names of the decompiled code in app.graphics: DrawStyle, Fill (FillStyle), Stroke
// (StrokeStyle).
package app.graphics

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias FillStyle = androidx.compose.ui.graphics.drawscope.Fill
typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke
