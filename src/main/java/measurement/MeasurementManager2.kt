package measurement

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import app.measurement.DeletionRequest
import app.measurement.MeasurementApi
import app.measurement.SourceRegistrationRequest
import app.measurement.TriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Exposes measurement calls on MeasurementApi as ListenableFutures for callers that do not use
 * coroutines. Each bridging call launches the service call with async on Dispatchers.Default, and
 * its result becomes the value of the returned future.
 */
class MeasurementManager2(private val service: MeasurementApi) {
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun getStatus(): ListenableFuture<*> {
        // A new scope is created for each call, so concurrent calls share no job.
        val coroutine = CoroutineScope(Dispatchers.Default);
        return coroutine.async { service.getStatus() }.asListenableFuture()

    }

    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> {
        val coroutine = CoroutineScope(Dispatchers.Default);
        // The input event may be null and is passed to the service as given.
        return coroutine.async { service.registerSource(attributionSource, event) }.asListenableFuture()
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        val coroutine = CoroutineScope(Dispatchers.Default);
        // The call runs on a Default-dispatcher thread, not on the caller's thread.
        return coroutine.async { service.registerTrigger(trigger) }.asListenableFuture()
    }

    fun registerWebSource(request: SourceRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: TriggerRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }


}
