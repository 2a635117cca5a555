/* Stand-in for CameraX's CaptureConfig under the readable name CaptureRequestItem: kind = its template. */
package app.camera.impl;

public final class CaptureRequestItem {
    public final int kind;

    public CaptureRequestItem(int kind) {
        this.kind = kind;
    }
}
