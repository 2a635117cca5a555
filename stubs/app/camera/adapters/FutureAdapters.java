/* Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture under the readable name FutureAdapters: the
 * future of a request's completer. */
package app.camera.adapters;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static Object wrap(app.camera.request.ResultWrapper completer) {
        return new app.concurrent.CaptureResultWrapper(completer);
    }
}
