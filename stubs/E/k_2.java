// Stand-in for CameraX's Futures.CallbackListener under its minified name E.k_2 (R8 merged it with other runnables,
// the first argument picks which): once the future is done, its value or failure goes to the callback.
package E;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import java.util.concurrent.ExecutionException;

public final class k_2 implements Runnable {
    private final d_2 future;
    private final FutureCallback<Object> callback;

    public k_2(int kind, d_2 future, FutureCallback<Object> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future.real);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
