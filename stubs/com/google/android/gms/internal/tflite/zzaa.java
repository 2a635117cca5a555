// Stand-in for the thread-factory builder of Play services' TFLite client (play-services-tflite-java, not served):
// zza = setNameFormat, zzb = build, handed on to Guava's ThreadFactoryBuilder.
package com.google.android.gms.internal.tflite;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.ThreadFactory;

public final class zzaa {
    private final ThreadFactoryBuilder real = new ThreadFactoryBuilder();

    public zzaa zza(String nameFormat) {
        real.setNameFormat(nameFormat);
        return this;
    }

    public ThreadFactory zzb() {
        return real.build();
    }
}
