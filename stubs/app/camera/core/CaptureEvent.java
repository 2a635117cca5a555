/* Stand-in for the set of events delivered in one iteration (Media3's FlagSet) under the readable name CaptureEvent (only passed on). */
package app.camera.core;

public class CaptureEvent {
}
