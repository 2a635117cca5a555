/* Stand-in for CameraX's FutureCallback under its R8 name E.c_2 (t = onFailure): hands on to the real interface. */
package E;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public interface c_2<V> extends FutureCallback<V> {
    void t(Throwable throwable);

    @Override
    default void onFailure(Throwable throwable) {
        t(throwable);
    }
}
