/*
 * Performs one step of a version migration inside a preferences edit. It reads the stored version
 * name and code and, only while errorMessage is still null, copies the name into it. At code 131
 * it writes the final values and state. Otherwise it runs the migration registered for the current
 * code and stores the code plus one.
 */
package app.screens

import com.peldevik.lindapp.activities.UpdateActivity
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Ref

class UpdateVersionCheck(
    val activity: UpdateActivity,
    val isFatal: Ref.BooleanRef,
    val versionNameKey: s2.d_2<String>,
    val versionCodeKey: s2.d_2<Int>
) : suspend (s2.b_2) -> Unit {
    override suspend fun invoke(preferences: s2.b_2) {
        val name = preferences.c(versionNameKey)
            ?: throw IllegalStateException("version name not found")
        val code = preferences.c(versionCodeKey)
            ?: throw IllegalStateException("version code not found")
        val previousVersionName = activity.errorMessage
        if (previousVersionName.value == null) {
            Snapshot.withMutableSnapshot { previousVersionName.value = name }
        }
        // Example: a stored code of 129 runs migrations[129] and writes 130. The next edit does
        // the same for 130 and writes 131. At 131, "1.1" is written and a final state is set,
        // which ends the watcher's loop.
        if (131 == code) {
            preferences.e(versionNameKey, "1.1")
            preferences.e(versionCodeKey, 131)
            // Off the main thread: written in a snapshot of their own, which notifies the screen when applied.
            Snapshot.withMutableSnapshot {
                activity.progressMessage.value = "1.1"
                activity.updateState.value = if (isFatal.element) UpdateStatus.FATAL_ERROR else UpdateStatus.SUCCESS
            }
            return
        }
        // Runs the migration step registered for this version code, if any
        val stepAction = activity.migrations[code]
        val success: Boolean
        if (stepAction == null) {
            success = true
        } else {
            success = try {
                // A code with no registered step counts as success. A step succeeds only if it
                // returns true, so false, another value or an exception counts as failure.
                stepAction.invoke() == true
            } catch (e: Exception) {
                false
            }
        }
        // Once set, isFatal never returns to false, so one failed step anywhere leads to
        // FATAL_ERROR at code 131.
        isFatal.element = isFatal.element || !success
        preferences.e(versionCodeKey, code + 1)
    }
}
