/*
 * Stand-in for the Play services client of the TFLite GPU support check (play-services-tflite-gpu, which the
 * registry does not serve): the activity it checks for and its API. See tflite_gpu.zzd.
 */
package gpu;

import android.app.Activity;

public final class GpuSupportClient {
    public static final Object API = new Object();

    public final Activity activity;

    public GpuSupportClient(Activity activity, Object looper, Object api, Object options, Object settings) {
        this.activity = activity;
    }
}
