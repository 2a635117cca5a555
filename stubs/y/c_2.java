/*
 * Stand-in for CameraX's listener adapter of an ImageReader under its R8 name y.c_2: each image the reader gets is
 * announced to the reader proxy's listener on the given executor.
 */
package y;

import android.media.ImageReader;
import java.util.concurrent.Executor;

public final class c_2 implements ImageReader.OnImageAvailableListener {
    private final A.o0_2 proxy;
    private final Executor executor;
    private final A.n0_2 listener;

    public c_2(A.o0_2 proxy, Executor executor, A.n0_2 listener) {
        this.proxy = proxy;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> listener.a(proxy));
    }
}
