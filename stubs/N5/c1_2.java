// Stand-in for CameraX's initialisation callback under its minified name N5.c1_2 (R8 merged kinds; the first argument
// picks one): completes the completer when CameraX has initialised, or fails it.
package N5;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class c1_2 implements FutureCallback<Object> {
    private final P1.i_2<Object> completer;

    @SuppressWarnings("unchecked")
    public c1_2(int kind, Object completer, Object cameraX, boolean flag) {
        this.completer = (P1.i_2<Object>) completer;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
