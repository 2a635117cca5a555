// Stand-in for Camera2's Camera2CameraControlImpl under its minified name r.c0_2: b = its executor.
package r;

import java.util.concurrent.Executor;

public final class c0_2 {
    public final Executor b;

    public c0_2(Executor executor) {
        this.b = executor;
    }
}
