package app.ui.range

/** The filled part of a slider track that runs from a base value to the current value. */
object MinMaxThumb {
    /**
     * The fill as two width fractions for a row: first the empty part before the fill (of the whole track), then the
     * fill itself (of the width that remains after the empty part). Values outside min..max are clamped.
     * For example base 0, value 50 on -100..100 gives (0.5, 0.5): the fill covers the third quarter.
     */
    fun computeRange(base: Float, max: Float, min: Float, value: Float): Pair<Float, Float> {
        val span = max - min
        if (span <= 0f) return 0f to 0f
        val baseFraction = ((base - min) / span).coerceIn(0f, 1f)
        val valueFraction = ((value - min) / span).coerceIn(0f, 1f)
        val start = minOf(baseFraction, valueFraction)
        val end = maxOf(baseFraction, valueFraction)
        val remaining = 1f - start
        return start to if (remaining <= 0f) 0f else (end - start) / remaining
    }
}
