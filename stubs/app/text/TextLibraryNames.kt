@file:JvmName("TextLibraryNames")

package app.text

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.math.roundToInt

// The library members that the app.text files call under other names (Compose's text paint and font resolution,
// SQLite's query binding), handed on to the real members.

/** ShaderBrush.createShader for a packed Size. */
fun ShaderBrush.createShader(packedSize: Long): Shader =
    createShader(Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt())))

/** SolidColor.value. */
val SolidColor.color get() = value

private val syntheses = listOf(FontSynthesis.None to 0, FontSynthesis.Weight to 1, FontSynthesis.Style to 2, FontSynthesis.All to 0xffff)

/** FontSynthesis.value (internal to Compose): 0 none, 1 weight, 2 style, 0xffff all. */
val FontSynthesis.value: Int get() = syntheses.first { it.first == this }.second

/**
 * FontFamily.Resolver.resolve with the style and synthesis as ints: a D1.WrappedValue for a result that never changes,
 * else the resolver's state.
 */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): Any {
    val result: State<Any> = resolve(family, weight, FontStyle(style), syntheses.first { it.second == synthesis }.first)
    return if (D1.TypefaceResults.isImmutable(result)) D1.WrappedValue(result.value) else result
}

/** Shadow.None. */
val Shadow.Companion.NONE: Shadow get() = None

/** SupportSQLiteQuery.bindTo. */
fun SupportSQLiteQuery.bind(program: SupportSQLiteProgram) = bindTo(program)

/** Compose's TextPaint.setAlpha: a NaN alpha leaves the paint as it is, others are clamped to 0..1. */
object ShaderHelper {
    @JvmStatic
    fun applyAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}

/**
 * Compose's paragraph typeface resolution (AndroidParagraphIntrinsics) under the name of the decompiled code: the
 * font family resolver it asks and the head of the list of the typefaces it resolved.
 */
class FontLoader(val fontProvider: Any) {
    var typefaceCache: app.util2.CachedValue? = null
}
