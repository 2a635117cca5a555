/*
 * Runs as a coroutine body. invoke casts its two arguments, and create builds a fresh instance
 * that carries the same file and bitmap but is bound to the new continuation. invokeSuspend then
 * does the work at once with no suspension point. The file is opened through FileOutputStream,
 * which replaces any existing content. The bitmap is encoded into it, and the stream is closed on
 * both the normal path and the throwing path.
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

// Writes a bitmap to a PNG file and returns whether the compression succeeded.
public final class BitmapPngExporter extends SuspendLambda implements functions.SuspendFunction2 {
    public final File file;
    public final Bitmap bitmap;

    public BitmapPngExporter(File file, Bitmap bitmap, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        return new BitmapPngExporter(this.file, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapPngExporter) create((CoroutineScope) obj, (coroutines.Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileOutputStream out;
        try {
            intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            OffsetFactory.throwOnFailure(obj);
            out = new FileOutputStream(file);
            Boolean compressed;
            try {
                // PNG is lossless, so the quality argument 100 does not change the bytes written.
                // A false result from compress is returned as is rather than raised.
                compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // Closes the stream even when compress throws, handing over the caught
                    // throwable; that throwable then continues upward once closing returns.
                    AppUtils.closeFinally(out, throwable);
                }
            }
            AppUtils.closeFinally(out, null);
            return compressed;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Throws any Throwable unchanged. The unchecked cast to T lets checked exceptions, such as an
     * IOException from opening the file, leave invokeSuspend without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
