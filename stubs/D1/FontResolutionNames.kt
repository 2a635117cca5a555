// Compose's font resolution types under readable names in the minified package D1: FontRequestKey is FontFamily,
// Dispatcher FontWeight, FontAxisValue FontStyle, FontWeightValue FontSynthesis, FontProvider FontFamily.Resolver.
// WrappedValue holds a resolved typeface that never changes (the resolve extension in app.text makes it).
package D1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias FontRequestKey = FontFamily
typealias Dispatcher = FontWeight
typealias FontAxisValue = FontStyle
typealias FontWeightValue = FontSynthesis
typealias FontProvider = FontFamily.Resolver

/** A resolved typeface that never changes (TypefaceResult.Immutable). */
class WrappedValue(val value: Any)
