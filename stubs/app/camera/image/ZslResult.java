/* Stand-in for CameraX's CameraCaptureResult under the readable name ZslResult. */
package app.camera.image;

public interface ZslResult {
}
