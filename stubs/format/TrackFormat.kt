// Readable name for the Media3 Format fields that matrix.Matrix2's stsz reader reads; hands on to
// androidx.media3.common.Format.
package format

import androidx.media3.common.Format

class TrackFormat(val format: Format) {
    val mimeType: String? get() = format.sampleMimeType
    val encoding: Int get() = format.pcmEncoding
    val channelCount: Int get() = format.channelCount
}
