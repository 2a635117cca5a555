// Stand-in for CameraX's FutureChain under its minified name E.d_2: b = from(future), a = addListener, handed on to the
// real chain.
package E;

import androidx.camera.core.impl.utils.futures.FutureChain;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class d_2 {
    public final FutureChain<Object> real;

    public d_2(FutureChain<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static d_2 b(ListenableFuture<?> future) {
        return new d_2(FutureChain.from((ListenableFuture<Object>) future));
    }

    public void a(Runnable listener, Executor executor) {
        real.addListener(listener, executor);
    }
}
