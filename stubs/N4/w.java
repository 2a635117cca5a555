// Stand-in for CameraX's AndroidImageReaderProxy under its minified name N4.w: hands every call on to the real one.
package N4;

import android.media.ImageReader;
import android.view.Surface;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxies;
import androidx.camera.core.impl.ImageReaderProxy;
import java.util.concurrent.Executor;

public final class w implements ImageReaderProxy {
    private final ImageReaderProxy real;

    public w(ImageReader reader) {
        this.real = ImageReaderProxies.of(reader);
    }

    @Override public ImageProxy acquireLatestImage() { return real.acquireLatestImage(); }
    @Override public ImageProxy acquireNextImage() { return real.acquireNextImage(); }
    @Override public void close() { real.close(); }
    @Override public int getHeight() { return real.getHeight(); }
    @Override public int getWidth() { return real.getWidth(); }
    @Override public int getImageFormat() { return real.getImageFormat(); }
    @Override public int getMaxImages() { return real.getMaxImages(); }
    @Override public Surface getSurface() { return real.getSurface(); }
    @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        real.setOnImageAvailableListener(listener, executor);
    }
    @Override public void clearOnImageAvailableListener() { real.clearOnImageAvailableListener(); }
}
