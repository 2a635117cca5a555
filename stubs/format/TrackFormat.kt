// Stand-in for Media3's Format as the MP4 box code reads it, under the name format.TrackFormat: hands on to the
// real Format (mimeType = sampleMimeType, encoding = pcmEncoding).
package format

import androidx.media3.common.Format

class TrackFormat(@JvmField val real: Format) {
    val mimeType: String? get() = real.sampleMimeType
    val encoding: Int get() = real.pcmEncoding
    val channelCount: Int get() = real.channelCount
}
