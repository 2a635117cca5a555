// Stand-in for the logger of Play services' TFLite client (play-services-tflite-java, not served): nothing is logged.
package com.google.android.gms.internal.tflite;

public final class zzg {
    private static final zzg INSTANCE = new zzg();

    private zzg() {
    }

    public static zzg zza() {
        return INSTANCE;
    }
}
