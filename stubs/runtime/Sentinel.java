package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stand-in for the structural equality policy under another readable name. */
public final class Sentinel {
    public static final SnapshotMutationPolicy<Object> STRUCTURAL_POLICY = F0.V_2.f;

    private Sentinel() {
    }
}
