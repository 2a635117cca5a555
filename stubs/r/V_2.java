// Stand-in for Camera2's capture session under its minified name r.V_2 (a = close, m = release): a library internal
// that the app does not reach.
package r;

import com.google.common.util.concurrent.ListenableFuture;

public final class V_2 {
    public void a() {
        throw new UnsupportedOperationException("Camera2 sessions are not part of this build");
    }

    public ListenableFuture<Object> m() {
        throw new UnsupportedOperationException("Camera2 sessions are not part of this build");
    }
}
