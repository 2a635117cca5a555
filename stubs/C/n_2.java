/*
 * Stand-in for CameraX's thread utilities under the R8 name C.n_2: k = Threads.checkMainThread, u = the main thread's
 * handler (MainThreadAsyncHandler), I = the name of a trace section. Hands on to CameraX. c = Compose's IntSize(width,
 * height), packed as IntSize packs it.
 */
package C;

import android.os.Handler;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;
import androidx.camera.core.impl.utils.Threads;

public final class n_2 {
    private n_2() {
    }

    public static void k() {
        Threads.checkMainThread();
    }

    public static Handler u() {
        return MainThreadAsyncHandler.getInstance();
    }

    public static String I(String name) {
        return name;
    }

    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
