package util

import android.content.Context
import com.peldevik.lindapp.UserRole

/** The brand and device helpers of app.util3 under the names the simulation screen uses. */
object AppUtils {
    fun userRole(): UserRole = app.util3.currentBrand()

    /** The device's memory in GB. */
    fun deviceCapacity(context: Context): Float = app.util3.getTotalMemoryGb(context)
}
