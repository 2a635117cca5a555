// Stand-in for CameraX's TextureViewImplementation under its minified name a0.A_2: h = its surface request (b =
// provideSurface, handed on to the real SurfaceRequest).
package a0;

import android.view.Surface;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class A_2 {
    public Request h;

    public static final class Request {
        public final SurfaceRequest real;

        public Request(SurfaceRequest real) {
            this.real = real;
        }

        @SuppressWarnings("unchecked")
        public void b(Surface surface, Executor executor, Object resultListener) {
            real.provideSurface(surface, executor, (Consumer<SurfaceRequest.Result>) resultListener);
        }
    }
}
