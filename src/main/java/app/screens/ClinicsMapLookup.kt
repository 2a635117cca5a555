/*
 * Returns the result of one of three activity calls chosen by caseIndex; 3 and 4 repeat 0 and 1,
 * and every other value calls e().
 */
package app.screens

import com.peldevik.lindapp.activities.ClinicsMapActivity

class ClinicsMapLookup(
    private val activity: ClinicsMapActivity,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> activity.d()
            1 -> activity.g()
            2 -> activity.e()
            3 -> activity.d()
            4 -> activity.g()
            else -> activity.e()
        }
    }
}
