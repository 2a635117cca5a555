package F0;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the snapshot mutable state class (what mutableStateOf returns) under its R8 name: hands every call on
 * to a real snapshot state, so reads and writes are observed by composition as usual.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b0_2 implements state.MutableState2, androidx.compose.runtime.snapshots.SnapshotMutableState<Object>,
        Parcelable {
    private final MutableState<Object> state;

    public b0_2(Object value, SnapshotMutationPolicy<?> policy) {
        state = SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }

    private b0_2(MutableState<?> state) {
        this.state = (MutableState<Object>) state;
    }

    /** The same runtime state seen as this type (for states that readable Kotlin made with mutableStateOf). */
    public static b0_2 of(MutableState<?> state) {
        return state instanceof b0_2 ? (b0_2) state : new b0_2(state);
    }

    @Override public Object getValue() { return state.getValue(); }
    @Override public void setValue(Object value) { state.setValue(value); }
    @Override public Object component1() { return state.component1(); }
    @Override public Function1<Object, kotlin.Unit> component2() { return state.component2(); }
    @Override public SnapshotMutationPolicy<Object> getPolicy() {
        return ((androidx.compose.runtime.snapshots.SnapshotMutableState<Object>) state).getPolicy();
    }
    // Parcelable like the runtime's own state class, so that rememberSaveable can keep it: the value and the policy.
    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy<Object> policy = getPolicy();
        parcel.writeInt(policy == SnapshotStateKt.neverEqualPolicy() ? 1
                : policy == SnapshotStateKt.referentialEqualityPolicy() ? 2 : 0);
    }

    public static final Parcelable.ClassLoaderCreator<b0_2> CREATOR = new Parcelable.ClassLoaderCreator<b0_2>() {
        @Override public b0_2 createFromParcel(Parcel parcel, ClassLoader loader) {
            Object value = parcel.readValue(loader == null ? b0_2.class.getClassLoader() : loader);
            int policy = parcel.readInt();
            return new b0_2(value, policy == 1 ? SnapshotStateKt.neverEqualPolicy()
                    : policy == 2 ? SnapshotStateKt.referentialEqualityPolicy() : SnapshotStateKt.structuralEqualityPolicy());
        }
        @Override public b0_2 createFromParcel(Parcel parcel) { return createFromParcel(parcel, null); }
        @Override public b0_2[] newArray(int size) { return new b0_2[size]; }
    };

    @Override public String toString() { return "MutableState(value=" + getValue() + ")"; }
}
