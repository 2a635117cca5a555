/* Stand-in names: Firebase Analytics under the names these callers use (see app.analytics.AnalyticsHolder). */
package m6

import com.google.firebase.analytics.FirebaseAnalytics

typealias AnalyticsHolder = app.analytics.AnalyticsHolder

/** The minified accessor: a() returns the analytics instance. */
object a {
    @JvmStatic
    fun a(): FirebaseAnalytics = app.analytics.AnalyticsHolder.getInstance()
}
