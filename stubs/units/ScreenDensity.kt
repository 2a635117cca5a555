// Compose's Density under a readable name (its density value, read as density(), is an extension in app.util2).
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
