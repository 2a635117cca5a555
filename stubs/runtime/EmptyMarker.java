package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stand-in for the structural equality policy under a readable name: INSTANCE and policy are the real policy. */
public final class EmptyMarker {
    public static final SnapshotMutationPolicy<Object> INSTANCE = F0.V_2.f;
    public static final SnapshotMutationPolicy<Object> policy = F0.V_2.f;

    private EmptyMarker() {
    }
}
