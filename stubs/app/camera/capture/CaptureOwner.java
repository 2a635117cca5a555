/* Stand-in for the owner of a listener set (Media3's player) under the readable name CaptureOwner: defaultValue =
 * the value that its listeners get at once. */
package app.camera.capture;

public final class CaptureOwner {
    public Object defaultValue;
}
