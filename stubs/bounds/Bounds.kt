// Readable name for the offset checks of Compose's validating OffsetMapping (merged into
// matrix.Matrix2): a mapped offset must lie within the other text's length.
package bounds

object Bounds {
    @JvmStatic
    fun checkForwardOffset(mapped: Int, transformedLength: Int, offset: Int) = check(mapped in 0..transformedLength) {
        "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $mapped is not in range of transformed text [0, $transformedLength]"
    }

    @JvmStatic
    fun checkBackwardOffset(mapped: Int, originalLength: Int, offset: Int) = check(mapped in 0..originalLength) {
        "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $mapped is not in range of original text [0, $originalLength]"
    }
}
