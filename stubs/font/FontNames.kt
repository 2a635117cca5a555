@file:JvmName("FontNames")

package font

import android.content.Context
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver

/* Readable names under which the decompiled code builds Compose's font family resolver. */

/** The resolve interceptor, with the platform's font weight adjustment. */
class FontInterceptor(val fontWeightAdjustment: Int)

/** The font family resolver of the loader's context (createFontFamilyResolver: the same loader and interceptor). */
class FontResolver(loader: loader.FontLoader, interceptor: FontInterceptor) {
    val resolver: FontFamily.Resolver = createFontFamilyResolver(loader.context)
}
