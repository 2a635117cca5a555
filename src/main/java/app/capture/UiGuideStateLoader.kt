/*
 * Applies a MeshAttributes transform to the UI guides DataStore in one edit, giving it the Boolean
 * preference key and the session state. The call suspends until DataStore has persisted the edit.
 */
package app.capture

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.screens.OnboardingScreens
import app.util2.SessionState
import kotlinx.coroutines.CoroutineScope

class UiGuideStateLoader(private val context: Context,
                         private val repository: Preferences.Key<Boolean>,
                         private val settings: SessionState) {
    suspend fun load(scope: CoroutineScope) {
        val fn = OnboardingScreens.getUiGuidesStore(context)
        fn.edit(MeshAttributes(repository, settings))
    }
}
