/* Stand-in for a listenable future (Guava's ListenableFuture) under the readable name CaptureProducer:
 * addListener runs the listener on the executor once the future is done. */
package app.camera.concurrent;

import java.util.concurrent.Executor;

public interface CaptureProducer {
    void addListener(Runnable listener, Executor executor);
}
