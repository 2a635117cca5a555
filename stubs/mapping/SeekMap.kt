// Readable name for Compose's OffsetMapping (originalToTransformed, transformedToOriginal), which
// R8 merged into matrix.Matrix2.
package mapping

interface SeekMap {
    fun mapForward(offset: Int): Int
    fun mapBackward(offset: Int): Int
}
