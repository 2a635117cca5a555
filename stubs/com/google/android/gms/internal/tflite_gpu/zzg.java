// Stand-in for the logger of Play services' GPU-delegate check (play-services-tflite-gpu, not served): nothing is logged.
package com.google.android.gms.internal.tflite_gpu;

public final class zzg {
    private static final zzg INSTANCE = new zzg();

    private zzg() {
    }

    public static zzg zza() {
        return INSTANCE;
    }
}
