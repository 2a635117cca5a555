// Media3's MediaCodec adapter types under the names of the decompiled code (package mediacodec).
package mediacodec

import android.media.MediaCodecInfo

/** MediaCodecAdapter.Factory: configures and starts a codec for a request. */
interface CodecFactory {
    fun configure(request: adapter.CodecRequest): CodecSession
}

/** MediaCodecUtil.MediaCodecListCompat: the platform's codec list and its feature queries. */
interface CodecSource {
    fun getCodecCount(): Int

    fun getCodecInfo(index: Int): MediaCodecInfo

    fun isMatchingQuirk(name: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun isSecurePlayback(name: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}

/** A configured codec (MediaCodecAdapter). */
interface CodecSession {
    fun release()
}

/** The callback a codec reports to (MediaCodecAdapter.OnFrameRenderedListener). */
interface CodecCallback

/** The codec chosen for a stream (Media3's MediaCodecInfo): its name and whether it is secure. */
class CodecConfig(val name: String, val secure: Boolean)
