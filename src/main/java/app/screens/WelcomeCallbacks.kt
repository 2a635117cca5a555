/*
 * A single function object whose behaviour is chosen by the index given at construction, so one
 * class serves as several welcome-screen callbacks. Index 0 stores a LoadState in the activity.
 * Index 1, on a true sign-in result, logs a login analytics event and opens MainActivity. Any
 * other index takes an email, wipes local files if it differs from the stored one, stops loading
 * and loads account info. Each branch casts the value to its expected type, so a mismatched
 * argument throws ClassCastException.
 */
package app.screens

import android.content.Intent
import android.os.Bundle
import app.common.AppHelpers
import app.util.LindappUtils
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.activities.WelcomeActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

class WelcomeCallbacks(private val activity: WelcomeActivity, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val loadState = value as LoadState
                activity.loadState.value = loadState
            }
            1 -> {
                val signedIn = value as Boolean
                if (signedIn) {
                    val analytics: FirebaseAnalytics = Firebase.analytics
                    val bundle = Bundle()
                    bundle.putString("method", "google_credentials")
                    analytics.logEvent("login", bundle)
                    val intent = Intent(activity, MainActivity::class.java)
                    // New task plus clear task removes the welcome activity from the back stack,
                    // so back does not return to it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                }
            }
            else -> {
                val email = value as String
                val appHelpers = AppHelpers(activity.applicationContext, 2)
                // A different email than the stored one deletes everything under filesDir before
                // the new account's data is loaded.
                if (appHelpers.storedEmail != email) {
                    appHelpers.storedEmail = email
                    LindappUtils.deleteFiles(activity.filesDir)
                }
                activity.isLoading.value = false
                activity.authViewModel.loadAccountInfo()
            }
        }
    }

}
