/* Stand-in for the feature that the TFLite GPU check of Play services asks about (zzb: the GPU delegate). */
package com.google.android.gms.internal.tflite_gpu;

public final class zze {
    public static final Object zzb = "tflite_gpu";

    private zze() {
    }
}
