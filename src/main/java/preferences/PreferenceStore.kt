package preferences

import android.content.Context

/**
 * A small store of flags kept in the app's shared preferences, one file per [kind] (0: the reminder markers, true once
 * a reminder's condition is met or it was shown, which the scheduler and the worker read).
 */
open class PreferenceStore(context: Context, private val kind: Int) {
    private val preferences = context.applicationContext.getSharedPreferences("lindapp_flags_$kind", Context.MODE_PRIVATE)

    /** Every stored flag by name; null when nothing is stored yet. */
    fun getStoredFlags(): Map<String, *>? = preferences.all.takeIf { it.isNotEmpty() }

    fun setFlag(name: String) {
        preferences.edit().putBoolean(name, true).apply()
    }
}
