// Media3's MediaCodec helpers under the readable names the minifier left in codec: the real classes, and
// CodecUtil.getDecoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch (its result read by count and get).
package codec

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
typealias CodecSelector = MediaCodecSelector
typealias DecoderQueryException = MediaCodecUtil.DecoderQueryException

object CodecUtil {
    @JvmStatic
    fun getDecoderInfos(selector: MediaCodecSelector, format: media.Format, requiresSecureDecoder: Boolean,
                        requiresTunnelingDecoder: Boolean): DecoderInfos =
        DecoderInfos(MediaCodecUtil.getDecoderInfosSoftMatch(selector, format.real, requiresSecureDecoder, requiresTunnelingDecoder))

    class DecoderInfos(private val list: List<CodecInfo>) {
        val count: Int get() = list.size
        fun get(index: Int): CodecInfo = list[index]
    }
}
