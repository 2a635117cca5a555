// Stand-in for Play services' TFLite runtime initializer under its minified name U5.a (play-services-tflite-java, not
// served). The runtime here is the Interpreter stand-in, which needs no native library, so zzb completes on the given
// executor once it has run there; a GPU delegate that the options ask for is refused (this device has none).
package U5;

import android.content.Context;
import com.google.android.gms.internal.tflite_java.zzj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutorService;

public final class a {
    private final ExecutorService executor;

    public a(Context context, ExecutorService executor, zzj apiType) {
        this.executor = executor;
    }

    public Task<Void> zzb(R5.c_2 options) {
        return Tasks.call(executor, () -> {
            if (options.gpuDelegateSupport) throw new IllegalStateException("no GPU delegate on this device");
            return null;
        });
    }
}
