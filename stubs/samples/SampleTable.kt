// Readable name for Media3's MP4 sample-size box reader interface (merged into matrix.Matrix2).
package samples

interface SampleTable {
    fun fixedSampleSize(): Int
    fun sampleCount(): Int
    fun readNextSampleSize(): Int
}
