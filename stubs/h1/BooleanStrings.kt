/*
 * Stand-in name for Firebase Remote Config (served: firebase-config) beside the analytics value
 * helper, both merged by the minifier into one holder: getInstance().isEnabled(key) reads a
 * boolean parameter of FirebaseRemoteConfig; toValue is the analytics string of a Boolean.
 */
package h1

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BooleanStrings private constructor() {
    fun isEnabled(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    companion object {
        private val shared = BooleanStrings()

        @JvmStatic
        fun getInstance(): BooleanStrings = shared

        @JvmStatic
        fun toValue(value: Boolean): String = app.analytics.BooleanStrings.format(value)
    }
}
