// Stand-in for CameraX's timeout resolver under its minified name E.e (R8 merged kinds; the last argument picks one):
// the completer gets the future's value or failure once it is done (the timeout itself is CameraX's scheduler's,
// which the app does not reach).
package E;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class e implements P1.j_2<Object> {
    private final P1.l_2 future;
    private final long timeoutMillis;

    public e(P1.l_2 future, Executor executor, long timeoutMillis, int kind) {
        this.future = future;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object i(P1.i_2<Object> completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, CameraXExecutors.directExecutor());
        return "TimeoutFuture[" + timeoutMillis + "ms]";
    }
}
