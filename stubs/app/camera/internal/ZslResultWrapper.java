/* Stand-in for CameraX's Camera2CameraCaptureResult under the readable name ZslResultWrapper: value = the image
 * that the result belongs to. */
package app.camera.internal;

public final class ZslResultWrapper implements app.camera.image.ZslResult {
    public final app.camera.impl.CaptureImageHolder value;

    public ZslResultWrapper(app.camera.impl.CaptureImageHolder value) {
        this.value = value;
    }
}
