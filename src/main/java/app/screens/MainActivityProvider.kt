/*
 * Returns the result of one of the activity's methods, chosen by index. Indexes 0, 3 and 6 call d,
 * indexes 1, 4 and 7 call g, and every other index calls e.
 */
package app.screens

import com.peldevik.lindapp.activities.MainActivity

class MainActivityProvider(val activity: MainActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.d()
            1 -> activity.g()
            2 -> activity.e()
            3 -> activity.d()
            4 -> activity.g()
            5 -> activity.e()
            6 -> activity.d()
            7 -> activity.g()
            else -> activity.e()
        }
    }
}
