// Stand-in for DataStore's `edit` transform (PreferencesKt.edit's lambda) under its minified name s2.f_2:
// copies the preferences into MutablePreferences, hands them (as s2.b_2) to the app's suspend transform, and
// returns them to DataStore.updateData.
package s2

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class f_2(private val transform: Function2<Any?, Any?, Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val mutable = preferences.toMutablePreferences()
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> transform.invoke(b_2(mutable), D8.d_2.of(cont)) }
        return mutable
    }
}
