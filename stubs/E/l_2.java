// Stand-in for CameraX's Futures under its minified name E.l_2: d = immediateFuture, e = nonCancellationPropagating,
// i = transformAsync, handed on to the real Futures.
package E;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    public static ListenableFuture<Object> d(Object value) {
        return Futures.immediateFuture(value);
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture<Object> e(ListenableFuture<?> future) {
        return Futures.nonCancellationPropagating((ListenableFuture<Object>) future);
    }

    @SuppressWarnings("unchecked")
    public static d_2 i(d_2 chain, Object function, Executor executor) {
        return new d_2(FutureChain.from(
                Futures.transformAsync(chain.real, (AsyncFunction<Object, Object>) function, executor)));
    }
}
