// Stand-in for AndroidX's ResolvableFuture under its minified name P1.n_2: x = setException; handed on to the real
// ResolvableFuture.
package P1;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class n_2 implements ListenableFuture<Object> {
    private final ResolvableFuture<Object> real = ResolvableFuture.create();

    public boolean set(Object value) {
        return real.set(value);
    }

    public boolean x(Throwable throwable) {
        return real.setException(throwable);
    }

    @Override public void addListener(Runnable listener, Executor executor) { real.addListener(listener, executor); }
    @Override public boolean cancel(boolean mayInterrupt) { return real.cancel(mayInterrupt); }
    @Override public boolean isCancelled() { return real.isCancelled(); }
    @Override public boolean isDone() { return real.isDone(); }
    @Override public Object get() throws InterruptedException, ExecutionException { return real.get(); }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return real.get(timeout, unit);
    }
}
