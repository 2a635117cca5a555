/*
 * Stores one nipple-to-nipple distance for the user type as a text file and returns the store with
 * the value set.
 */
package app.imaging

import android.content.Context
import app.calibration.NippleDistanceStore
import com.peldevik.lindapp.UserType
import java.io.File

class NippleDistanceTask  (
    val modelStore: UserType,
    val context: Context,
    val distance: Float
) {
    fun run(): NippleDistanceStore {
        val store = NippleDistanceStore(modelStore, context.filesDir)
        store.distance = distance
        val dir = store.directory
        // Clearing the directory first leaves the new file as its only content. writeText stores
        // Float.toString, so 12.5 is written as 12.5.
        dir.deleteRecursively()
        dir.mkdirs()
        File(dir, "nipple_to_nipple_distance.txt").writeText(store.distance.toString())
        return store
    }
}
