// Stand-in for Media3's MP4 sample-size box interface (package-private in the library) under the name
// samples.SampleTable.
package samples

interface SampleTable {
    fun fixedSampleSize(): Int
    fun sampleCount(): Int
    fun readNextSampleSize(): Int
}
