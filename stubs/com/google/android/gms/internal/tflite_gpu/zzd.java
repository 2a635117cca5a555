/*
 * Stand-in for the TFLite GPU support check of Play services (play-services-tflite-gpu, not served) under its
 * obfuscated name: zza asks whether the device can run the GPU delegate. This host has no GPU delegate, so the
 * answer is false.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzd {
    private zzd() {
    }

    public static Task<Boolean> zza(gpu.GpuSupportClient client, Object feature, Object options) {
        return Tasks.forResult(false);
    }
}
