/*
 * Records in the activity's permissions DataStore that the notification permission has been
 * logged. It sets a boolean flag to true inside one edit transaction and suspends until the write
 * completes.
 */
package app.screens

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.peldevik.lindapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class NotificationPermissionLogger(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loggedKey = booleanPreferencesKey("notification_permission_has_been_logged")
        activity.dataStorePermissionsRequestedFirebase.edit { preferences ->
            preferences[loggedKey] = true
        }
    }
}
