// Compose's Rect under a readable name.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
