/* Stand-in for Media3's Player.Events under the readable name CaptureEventWrapper: the events of one iteration. */
package app.camera.core;

public final class CaptureEventWrapper {
    public final CaptureEvent events;

    public CaptureEventWrapper(CaptureEvent events) {
        this.events = events;
    }
}
