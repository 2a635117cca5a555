package F0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for the structural equality policy under its R8 name: f is the instance. */
public final class V_2 {
    public static final SnapshotMutationPolicy<Object> f = SnapshotStateKt.structuralEqualityPolicy();

    private V_2() {
    }
}
