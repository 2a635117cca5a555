// Readable names for the Media3 utilities that matrix.Matrix2's stsz reader uses; each hands on to
// androidx.media3.common.util.
package util

typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray

object ParserUtil {
    @JvmStatic
    fun frameSize(encoding: Int, channelCount: Int): Int = androidx.media3.common.util.Util.getPcmFrameSize(encoding, channelCount)
}

object Log {
    @JvmStatic
    fun warn(tag: String, message: String) = androidx.media3.common.util.Log.w(tag, message)
}
