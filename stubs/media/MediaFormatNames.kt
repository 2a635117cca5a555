// Media3's Format, Format.Builder and MimeTypes.normalizeMimeType under the readable names the minifier left in
// media: FormatBuilder collects the fields, Format builds the real Format from it.
package media

import androidx.media3.common.MimeTypes

class FormatBuilder {
    var sampleMimeType: String? = null
}

class Format(builder: FormatBuilder) {
    @JvmField val real: androidx.media3.common.Format =
        androidx.media3.common.Format.Builder().setSampleMimeType(builder.sampleMimeType).build()
    val sampleMimeType: String? get() = real.sampleMimeType
}

object MimeTypeUtil {
    @JvmStatic
    fun normalize(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}
