// Stand-in for the feature that Play services' GPU-delegate check asks for (play-services-tflite-gpu, not served).
package com.google.android.gms.internal.tflite_gpu;

public final class zze {
    private zze() {
    }

    public static final Object zzb = "tflite_gpu";
}
