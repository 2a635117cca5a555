// Helper of the stand-in N4.w (not a CameraX class): makes CameraX's package-private AndroidImageReaderProxy.
package androidx.camera.core;

import android.media.ImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageReaderProxies {
    private ImageReaderProxies() {
    }

    public static ImageReaderProxy of(ImageReader reader) {
        return new AndroidImageReaderProxy(reader);
    }
}
