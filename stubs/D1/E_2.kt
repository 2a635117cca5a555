package D1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** Stand-in for androidx.compose.ui.text.font.ResourceFont under its R8 name (a Font of a font resource). */
typealias E_2 = Font

/** ResourceFont(resId, weight, variationSettings), as the Font factory builds it. */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun E_2(resId: Int, weight: z_2?, settings: y_2): E_2 =
    Font(resId, weight?.a ?: FontWeight.Normal, variationSettings = settings.a)

/** FontFamily(fonts): the font family of the given fonts (FontListFontFamily). */
fun r_2(fonts: List<Font>): androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily(fonts)

/** Stand-in for FontFamily.Resolver under its R8 name. */
typealias n_2 = androidx.compose.ui.text.font.FontFamily.Resolver
