package app.calibration

import java.io.File

object GeometryUtils {
    /**
     * The mesh vertices that stand for the 55 image landmarks, in landmark order (the template
     * fit matches them to the landmarks found in the photos).
     */
    @JvmField
    val DEFAULT_FITTING_FLAGS: IntArray = intArrayOf(
        27, 118, 109, 107, 1030, 1123, 1143, 1103, 1150, 1076, 2351, 980, 2674, 986, 2408, 997, 585, 2305, 2957,
        1956, 3030, 3043, 2896, 3050, 1891, 1898, 822, 261, 1307, 919, 164, 1175, 586, 782, 1793, 786, 1801, 2799,
        3131, 3216, 3149, 953, 2689, 2577, 2490, 2138, 2669, 613, 1632, 623, 1641, 844, 838, 1709, 664
    )

    /** True when the three cropped patient photos that the patient-images screen saves are all there. */
    @JvmStatic
    fun hasPatientImages(filesDir: File): Boolean =
        listOf("right_image_border", "camera", "left_image_border").all {
            File(filesDir, "patient/breast/patient_images/crop_patient_image_facing_$it.png").exists()
        }

    /** The mean of the given distances. */
    @JvmStatic
    fun aggregate(values: List<Double>): Double = values.average()
}
