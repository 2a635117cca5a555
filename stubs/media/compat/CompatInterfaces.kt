// Library interfaces that the minifier merged into media.compat.CompatHelper, under the names the decompiled code
// gives them, each with the members CompatHelper implements. CodecProvider: a sample stream that has no samples
// (Media3's SampleStream: readData, isReady, skipData, maybeThrowError).
package media.compat

interface CodecProvider {
    fun readData(host: app.util2.ReviewHost, buffer: decoder.Buffer, mode: Int): Int

    fun isSupported(): Boolean

    fun getTimeout(i: Long): Int

    fun onStop()
}

/** The codec adapter of a configured MediaCodec (Media3's SynchronousMediaCodecAdapter): releases its codec. */
class ComposableKey(private val codec: android.media.MediaCodec, val callback: mediacodec.CodecCallback?) :
    mediacodec.CodecSession {
    override fun release() = codec.release()
}

/** A font entry's italic flag (FontsContractCompat.FontInfo.isItalic). */
val androidx.core.provider.FontsContractCompat.FontInfo.italic: Boolean get() = isItalic
