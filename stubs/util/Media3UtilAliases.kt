// Media3 utilities under the readable names the minifier left in util: ParsableBytes = ParsableByteArray,
// ParserUtil.frameSize = Util.getPcmFrameSize, Log.warn = Log.w (all handing on to media3-common).
package util

import androidx.media3.common.util.Util

typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray

object ParserUtil {
    @JvmStatic
    fun frameSize(pcmEncoding: Int, channelCount: Int): Int = Util.getPcmFrameSize(pcmEncoding, channelCount)
}

object Log {
    @JvmStatic
    fun warn(tag: String, message: String) = androidx.media3.common.util.Log.w(tag, message)
}
