/*
 * Runs as a coroutine that signs in with the token from a scanned LoginPayload and attaches
 * AuthCompleteListener to the resulting task. Jobs share the activity's isProcessing flag and
 * lastScanTime, so only one job runs at a time.
 */
package app.screens

import com.peldevik.lindapp.LoginPayload
import com.peldevik.lindapp.activities.QrCodeScannerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EmailSignInJob(
    val activity: QrCodeScannerActivity,
    val payload: LoginPayload,
    val listenerActivity: QrCodeScannerActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isProcessing.getAndSet(true)) {
            // Returns before entering the try, so a rejected call never reaches the finally block
            // and does not clear the flag that the running job holds.
            return
        }
        try {
            val currentTime = System.currentTimeMillis()
            val lastScanTime = activity.lastScanTime
            // Ignores a scan that follows the previous one within 500 ms
            if (currentTime - lastScanTime.get() >= 500L) {
                lastScanTime.set(currentTime)
                val auth = activity.auth
                auth.signInWithCustomToken(payload.token)
                    .addOnCompleteListener(listenerActivity, AuthCompleteListener(activity))
            }
        } finally {
            // Every job that entered the try keeps the flag set for two seconds, even when the 500
            // ms check skipped sign-in, so scans in that window stop at getAndSet.
            delay(2000L)
            activity.isProcessing.set(false)
        }
    }
}
