// The app's flag store (preferences.PreferenceStore) under its R8 name, with the R8 name d() of getStoredFlags.
package D4

import android.content.Context

class a(context: Context, kind: Int) : preferences.PreferenceStore(context, kind) {
    fun d(): Map<String, *>? = getStoredFlags()
}
