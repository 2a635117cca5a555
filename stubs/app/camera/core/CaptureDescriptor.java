/* Stand-in for a video size (Media3's VideoSize) under the readable name CaptureDescriptor: width and height. */
package app.camera.core;

public final class CaptureDescriptor {
    public final int width;
    public final int height;

    public CaptureDescriptor(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
