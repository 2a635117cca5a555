/*
 * Runs as a coroutine body that finishes inside a single invokeSuspend call. invoke casts the
 * scope and continuation, and create copies the file and bitmap into a new instance for that
 * continuation. Opening the FileOutputStream truncates any existing file at that path. The stream
 * is then closed whether encoding returns or throws.
 */
package app.imaging;

import android.graphics.Bitmap;
import app.util2.AppUtils;
import base.Unit;
import lambdas.SuspendLambda;
import results.OffsetFactory;
import scope.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

// Writes a bitmap to disk as PNG and returns whether the write succeeded.
public final class BitmapPngStore extends SuspendLambda implements functions.SuspendFunction2 {
    public final File file;
    public final Bitmap bitmap;

    public BitmapPngStore(File file, Bitmap bitmap, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        return new BitmapPngStore(this.file, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapPngStore) create((CoroutineScope) obj, (coroutines.Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileOutputStream stream;
        try {
            intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            OffsetFactory.throwOnFailure(obj);
            stream = new FileOutputStream(file);
            Boolean saved;
            try {
                // The quality value 100 has no effect for lossless PNG. A false from compress
                // becomes the Boolean result and does not raise an exception.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Runs before the caught error propagates, so the stream is released on the
                    // failure path too; the error itself is passed along to closeFinally.
                    AppUtils.closeFinally(stream, error);
                }
            }
            AppUtils.closeFinally(stream, null);
            return saved;
        } catch (Throwable fatal) {
            throw rethrow(fatal);
        }
    }

    /**
     * Rethrows the failure exactly as caught. The generic cast hides checked exceptions from the
     * compiler, so they reach the coroutine unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable fatal) throws T {
        throw (T) fatal;
    }
}
