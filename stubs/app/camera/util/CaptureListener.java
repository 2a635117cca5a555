/* Stand-in for the end-of-iteration callback of a listener set (Media3's ListenerSet.IterationFinishedEvent) under
 * the readable name CaptureListener: onEvent gets the listener and the events that were delivered to it. */
package app.camera.util;

public interface CaptureListener {
    void onEvent(Object sender, app.camera.core.CaptureEvent event);
}
