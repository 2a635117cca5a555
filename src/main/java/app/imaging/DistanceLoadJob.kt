/*
 * Reads a float from nipple_to_nipple_distance.txt in the store's geometry directory and puts it
 * into the store's projection offset. It returns the store, or null after logging any failure.
 */
package app.imaging

import android.content.Context
import app.crash.CrashReporter
import com.peldevik.lindapp.UserType

import app.calibration.NippleDistanceStore
import java.io.File

class DistanceLoadJob(
    private val store: UserType,
    private val context: Context,
) {
    suspend operator fun invoke(): NippleDistanceStore? {
        return try {
            val store = NippleDistanceStore(store, context.filesDir)
            val geometry = store.geometryDirectory
            geometry.exists()
            File(geometry, "nipple_to_nipple_distance.txt").exists()
            // readText() on a missing file throws, and toFloat() throws on text that is not a
            // number; both land in the catch and give null.
            store.projectionOffset = File(geometry, "nipple_to_nipple_distance.txt").readText().toFloat()
            store
        } catch (e: Exception) {
            CrashReporter.instance().log(e)
            null
        }
    }
}
