// Stand-in for Play services' TFLite GPU-support client (a GoogleApi of play-services-tflite-gpu, which no served
// registry has): a plain client that only keeps the context it was made with. The device here has no GPU delegate,
// so the availability check (com.google.android.gms.internal.tflite_gpu.zzd) answers false.
package gpu;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class GpuSupportClient {
    /** The API this client is for; the stand-in has no service to reach through it. */
    public static final Object API = new Object();

    public final Context context;

    public GpuSupportClient(Context context, Activity activity, Object api, Api.ApiOptions.NoOptions options,
                            GoogleApi.Settings settings) {
        this.context = context;
    }
}
