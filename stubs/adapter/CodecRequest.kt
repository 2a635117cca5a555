package adapter

/**
 * Media3's MediaCodecAdapter.Configuration under the name of the decompiled code: the codec (config, a
 * mediacodec.CodecConfig), its media format, output surface, crypto and callback.
 */
class CodecRequest(
    val config: Any?,
    val format: Any?,
    val surface: Any?,
    val crypto: Any?,
    val callback: Any?
)
