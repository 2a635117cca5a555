/*
 * Stand-in name for Firebase Crashlytics (served: firebase-crashlytics). The minified build calls
 * the crash reporter crash.CrashReporter, app.crash.CrashReporter, x6.d_2 and more (type aliases
 * beside this file); every call here hands on to FirebaseCrashlytics.getInstance().
 */
package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter private constructor() {
    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    fun log(message: String) = crashlytics.log(message)

    /** A throwable handed to log is recorded as a non-fatal exception. */
    fun log(err: Throwable) = crashlytics.recordException(err)

    fun recordException(err: Throwable) = crashlytics.recordException(err)

    fun record(err: Throwable) = crashlytics.recordException(err)

    fun report(err: Throwable) = crashlytics.recordException(err)

    fun err(err: Throwable) = crashlytics.recordException(err)

    /** Records the exception and sends the reports that wait. */
    fun logAndSendACEx(err: Throwable) {
        crashlytics.recordException(err)
        crashlytics.sendUnsentReports()
    }

    fun setCustomKey(key: String, value: String) = crashlytics.setCustomKey(key, value)

    fun registerState(key: String, value: String) = crashlytics.setCustomKey(key, value)

    /** The minified names of log and recordException. */
    fun b(message: String) = log(message)

    fun c(err: Throwable) = recordException(err)

    companion object {
        private val shared = CrashReporter()

        @get:JvmName("instanceProperty")
        val instance: CrashReporter
            get() = shared

        @JvmStatic
        fun getInstance(): CrashReporter = shared

        @JvmStatic
        fun get(): CrashReporter = shared

        @JvmStatic
        fun instance(): CrashReporter = shared

        @JvmStatic
        fun a(): CrashReporter = shared
    }
}
