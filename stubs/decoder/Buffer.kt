package decoder

/** Media3's DecoderInputBuffer under the name of the decompiled code: the flags a read sets (4: end of stream). */
open class Buffer {
    var flags: Int = 0
}
