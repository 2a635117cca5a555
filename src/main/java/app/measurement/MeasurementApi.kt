/*
 * Wraps the Android ad services MeasurementManager callback API in suspend functions. Each call
 * hands the manager a direct executor and an OutcomeReceiver built from the coroutine
 * continuation, so the caller resumes with the result or the thrown error. The web-source,
 * web-trigger and deletion calls never reach the manager and delegate to MeasurementFallbacks
 * instead.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.sdk.MeasurementFallbacks
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor

class MeasurementApi(
    context: Context,
) {
    /**
     * Resolved once at construction; if the system returns no MeasurementManager, !! throws and
     * the object is not created.
     */
    private val measurementManager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)!!

    /**
     * Executor { it.run() } runs the callback on whichever thread the manager delivers it on, with
     * no thread hop before the continuation resumes.
     */
    suspend fun getStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(
                Executor { it.run() },
                continuation.asOutcomeReceiver(),
            )
        }

    suspend fun registerSource(
        uri: Uri,
        inputEvent: InputEvent?,
    ) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                uri,
                inputEvent,
                Executor { it.run() },
                continuation.asOutcomeReceiver(),
            )
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                uri,
                Executor { it.run() },
                continuation.asOutcomeReceiver(),
            )
        }
    }

    suspend fun registerWebSource(webSourceParams: SourceRegistrationRequest) {
        // The block ignores the continuation, so the outcome depends entirely on the fallback, and
        // any exception it throws propagates to the caller.
        suspendCancellableCoroutine<Any> { MeasurementFallbacks.failRegisterWebSource() }
    }

    suspend fun registerWebTrigger(webTriggerParams: TriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> { MeasurementFallbacks.failRegisterWebTrigger() }
    }

    suspend fun deleteRegistrations(deletionRequest: MeasurementDeletionRequest) {
        suspendCancellableCoroutine<Any> { MeasurementFallbacks.failDeleteRegistrations() }
    }
}
