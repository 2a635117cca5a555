/* Stand-in for the work that a scheduler dispatches under the readable name CaptureSource. */
package app.camera.source;

public interface CaptureSource {
    void run(int attempt, boolean force);
}
