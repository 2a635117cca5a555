package com.peldevik.lindapp

/** Which of the landmarks model's 55 points the patient is shown to confirm a photo. */
object LandmarkImageAnalyzer {
    /**
     * The points that outline the breasts and the three whose mean is the top of the breast crop, the ones the
     * breast lines are built from.
     */
    @JvmField
    val LANDMARK_INDICES: Set<Int> = (
        listOf(5, 6, 7, 8, 9, 18, 19, 20, 21, 22, 23, 24, 25, 37, 38, 39, 40) +
            listOf(0, 1, 2, 3, 4, 10, 11, 12, 13, 14, 15, 16, 17, 42, 43, 44, 45) +
            listOf(46, 47, 48)
        ).toSet()
}
