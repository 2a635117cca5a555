/* Stand-in for a buffered image of CameraX's ZSL ring buffer under the readable name ZslImageHolder: the image and
 * the capture result it came with. */
package app.camera.image;

import android.media.Image;

public final class ZslImageHolder {
    private final Image image;
    private final ZslResult result;

    public ZslImageHolder(Image image, ZslResult result) {
        this.image = image;
        this.result = result;
    }

    public Image image() {
        return image;
    }

    public ZslResult result() {
        return result;
    }
}
