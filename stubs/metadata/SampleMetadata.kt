// Readable name for the duration and delay of a Compose duration-based animation spec (merged into
// matrix.Matrix2).
package metadata

interface SampleMetadata {
    fun delayMillis(): Int
    fun durationMillis(): Int
}
