package media.compat

import android.content.Context
import android.content.SharedPreferences

/**
 * The measurement library's preference storage, which the decompiled code names BreastImageViewModel in this package
 * (not the app's view model in app.imaging): prepare makes it ready, sharedPreferences is the store it writes to.
 */
class BreastImageViewModel(private val context: Context, private val name: String) {
    private var preferences: SharedPreferences? = null

    fun prepare() {
        if (preferences == null) preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun sharedPreferences(): SharedPreferences {
        prepare()
        return preferences!!
    }
}
