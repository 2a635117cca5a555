/* Stand-in for an event of a listener set (Media3's ListenerSet.Event) under the readable name CaptureAction: invoke
 * delivers the event to one listener. */
package app.camera.util;

public interface CaptureAction {
    void invoke(Object target);
}
