package D1

import androidx.compose.ui.text.font.FontVariation

/** Stand-in for FontVariation.Settings under its R8 name: made empty, as the Font factory makes it by default. */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
class y_2 {
    @JvmField val a: FontVariation.Settings = FontVariation.Settings()
}
