/*
 * Stand-in for CameraX's ImageReaderProxy (androidx.camera.core.impl.ImageReaderProxy) under its R8 name A.o0_2:
 * a = getHeight, b = getWidth, c = getSurface, f = acquireLatestImage, i = getImageFormat,
 * o = clearOnImageAvailableListener, p = setOnImageAvailableListener, s = getMaxImages, u = acquireNextImage.
 */
package A;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface o0_2 extends AutoCloseable {
    int a();

    int b();

    Surface c();

    @Override
    void close();

    app.util3.V_2 f();

    int i();

    void o();

    void p(n0_2 listener, Executor executor);

    int s();

    app.util3.V_2 u();
}
