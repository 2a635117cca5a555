package F0;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in for the static composition local class (StaticProvidableCompositionLocal) under its R8 name, as the
 * decompiled code holds it: a holder of the real local, which the composer's k() reads.
 */
public final class T0_2 {
    public final CompositionLocal<?> local;

    public T0_2(CompositionLocal<?> local) {
        this.local = local;
    }
}
