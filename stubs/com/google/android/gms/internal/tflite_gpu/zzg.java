/* Stand-in for the options of the TFLite GPU check of Play services (zza: the defaults). */
package com.google.android.gms.internal.tflite_gpu;

public final class zzg {
    private static final zzg DEFAULTS = new zzg();

    private zzg() {
    }

    public static zzg zza() {
        return DEFAULTS;
    }
}
