/*
 * Stand-in name for Firebase Analytics (served: firebase-analytics). The minified build reaches
 * the analytics instance through holders under several names (app.analytics.AnalyticsHolder,
 * analytics.AnalyticsHolder, m6.a, ...); each returns the real FirebaseAnalytics.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object AnalyticsHolder {
    @JvmStatic
    fun getInstance(): FirebaseAnalytics = Firebase.analytics

    @JvmStatic
    fun get(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun instance(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun analytics(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics = getInstance()

    @JvmStatic
    fun getFirebaseAnalytics(): FirebaseAnalytics = getInstance()
}
