/*
 * Coroutine body executed straight through by invokeSuspend. create re-captures the same file and
 * bitmap for each new continuation, and invoke runs that copy immediately with Unit as the resumed
 * value. The target file is opened for writing, which discards its old content. The stream is
 * closed both after a normal compress and when compress throws.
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
public final class BitmapPngWriter extends SuspendLambda implements functions.SuspendFunction2 {
    public final File file;
    public final Bitmap bitmap;

    public BitmapPngWriter(File file, Bitmap bitmap, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        return new BitmapPngWriter(this.file, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapPngWriter) create((CoroutineScope) obj, (coroutines.Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileOutputStream writer;
        try {
            intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            OffsetFactory.throwOnFailure(obj);
            writer = new FileOutputStream(file);
            Boolean success;
            try {
                // For PNG the quality setting 100 is ignored because the format is lossless. The
                // Boolean that compress reports is the value this coroutine returns.
                success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, writer);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // The finally block closes the stream before the caught error leaves this
                    // block, and closeFinally receives that error along with the stream.
                    AppUtils.closeFinally(writer, error);
                }
            }
            AppUtils.closeFinally(writer, null);
            return success;
        } catch (Throwable fatal) {
            throw rethrow(fatal);
        }
    }

    /**
     * Passes any Throwable through unchanged. The cast to the type parameter means a checked
     * IOException needs no wrapping or throws clause here.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable fatal) throws T {
        throw (T) fatal;
    }
}
