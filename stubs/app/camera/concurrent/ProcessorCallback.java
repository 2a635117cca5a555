/* Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the readable name ProcessorCallback:
 * attach starts the work and returns its label. */
package app.camera.concurrent;

public interface ProcessorCallback {
    Object attach(CaptureProducer producer);
}
