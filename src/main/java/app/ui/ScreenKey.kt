package app.ui

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The UI guides store's key of a guide step: true or unset while the step is still to be shown. */
fun screenKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
