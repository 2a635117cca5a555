// Stand-in for the privacy-sandbox library's internal Deferred.asListenableFuture (internal there, so callers
// outside the library can't reach it): a ListenableFuture that completes as the Deferred does.
@file:JvmName("ListenableFutureAdapter")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        tag
    }
