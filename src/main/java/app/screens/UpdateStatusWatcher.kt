/*
 * Repeats DataStore edits while the update state is IN_PROGRESS, running one UpdateVersionCheck
 * inside each edit so that a step's reads and writes commit together. An exception thrown inside
 * edit leaves the loop.
 */
package app.screens

import com.peldevik.lindapp.activities.UpdateActivity
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class UpdateStatusWatcher(
    val activity: UpdateActivity,
    val isFatal: Ref.BooleanRef,
    val versionNameKey: s2.d_2<String>,
    val versionCodeKey: s2.d_2<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Applies one version step per edit until the update is no longer in progress
        while (activity.updateState.value == UpdateStatus.IN_PROGRESS) {
            val dataStore = activity.dataStore
            dataStore.edit { UpdateVersionCheck(activity, isFatal, versionNameKey, versionCodeKey).invoke(s2.b_2(it)) }
        }
    }
}
