package F0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the snapshot mutable state class (what mutableStateOf returns) under its R8 name: hands every call on
 * to a real snapshot state, so reads and writes are observed by composition as usual.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b0_2 implements runtime.MutableState2, androidx.compose.runtime.snapshots.SnapshotMutableState<Object> {
    private final MutableState<Object> state;

    public b0_2(Object value, SnapshotMutationPolicy<?> policy) {
        state = SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }

    @Override public Object getValue() { return state.getValue(); }
    @Override public void setValue(Object value) { state.setValue(value); }
    @Override public Object component1() { return state.component1(); }
    @Override public Function1<Object, kotlin.Unit> component2() { return state.component2(); }
    @Override public SnapshotMutationPolicy<Object> getPolicy() {
        return ((androidx.compose.runtime.snapshots.SnapshotMutableState<Object>) state).getPolicy();
    }
    @Override public String toString() { return "MutableState(value=" + getValue() + ")"; }
}
