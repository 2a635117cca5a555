/* Stand-in name: Firebase Analytics under the names these callers use (see app.analytics.AnalyticsHolder). */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @JvmStatic
    fun getInstance(): FirebaseAnalytics = app.analytics.AnalyticsHolder.getInstance()

    @JvmStatic
    fun get(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun instance(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun analytics(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics = getInstance()
}

fun getAnalytics(): FirebaseAnalytics = app.analytics.AnalyticsHolder.getInstance()
