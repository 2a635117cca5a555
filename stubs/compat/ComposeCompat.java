package compat;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for R8 outlines under a readable name: the inlined Layout's key-hash update (as S.C_2.p) and a hash step. */
public final class ComposeCompat {
    private ComposeCompat() {
    }

    /** Stores the composite key hash and sets it on the node. */
    @SuppressWarnings("rawtypes")
    public static void reconcileKey(int hash, Composer composer, int nodeHash, Function2 setter) {
        S.C_2.p(hash, composer, nodeHash, setter);
    }

    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
