// Stand-in for Play services' GPU-delegate availability check (play-services-tflite-gpu, not served): zza answers
// whether a GPU delegate can run on this device, and this device (Robolectric, no GPU) has none.
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import gpu.GpuSupportClient;

public final class zzd {
    private zzd() {
    }

    public static Task<Object> zza(GpuSupportClient client, Object feature, Object logger) {
        return Tasks.forResult((Object) false);
    }
}
