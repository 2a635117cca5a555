package app.screens

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.peldevik.lindapp.activities.MainActivity

/**
 * Sets a persistent preferences flag recording that the notification permission was logged.
 */
suspend fun NotificationPermissionLogger(activity: MainActivity) {
    val loggedKey = booleanPreferencesKey("notification_permission_has_been_logged")
    activity.dataStorePermissionsRequestedFirebase.edit { preferences ->
        preferences[loggedKey] = true
    }
}
