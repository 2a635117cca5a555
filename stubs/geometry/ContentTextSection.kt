package geometry

/** A section of content from [start] to [end] (in microseconds). */
data class ContentTextSection(val start: Long, val end: Long) {
    companion object {
        @JvmStatic
        fun of(start: Long, end: Long) = ContentTextSection(start, end)
    }
}
