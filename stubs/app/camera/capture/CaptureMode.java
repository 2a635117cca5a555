/* Stand-in for a default of the player's builder under the readable name CaptureMode (DEFAULT). */
package app.camera.capture;

public final class CaptureMode {
    public static final CaptureMode DEFAULT = new CaptureMode();

    private CaptureMode() {
    }
}
