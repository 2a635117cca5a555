package loader

import android.content.Context

/** Compose's AndroidFontLoader under a readable name (R8's merged constructor; kind 1 is the font loader). */
class FontLoader(val context: Context, val kind: Int)
