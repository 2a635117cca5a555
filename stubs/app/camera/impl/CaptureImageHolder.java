/* Stand-in for CameraX's ImageProxy of a reprocessed image under the readable name CaptureImageHolder. */
package app.camera.impl;

public class CaptureImageHolder {
}
