/* Stand-in for a default of the player's builder (Media3's AudioAttributes.DEFAULT) under the readable name
 * CaptureState. */
package app.camera.core;

public final class CaptureState {
    public static final CaptureState DEFAULT = new CaptureState();

    private CaptureState() {
    }
}
