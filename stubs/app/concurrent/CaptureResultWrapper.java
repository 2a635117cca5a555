/* Stand-in for a CameraX ListenableFuture of capture results under the readable name CaptureResultWrapper: the
 * results it stands for. */
package app.concurrent;

public final class CaptureResultWrapper {
    public final Object value;

    public CaptureResultWrapper(Object value) {
        this.value = value;
    }
}
