/*
 * Forwards every call to an int state made by mutableIntStateOf; i(v) matches setIntValue.
 */
package F0;

import androidx.compose.runtime.SnapshotIntStateKt;

/** Stand-in for the snapshot int state class (what mutableIntStateOf returns) under its R8 name: i(v) writes. */
public final class f0_2 implements runtime.MutableIntState {
    private final androidx.compose.runtime.MutableIntState state;

    public f0_2(int value) { state = SnapshotIntStateKt.mutableIntStateOf(value); }

    public void i(int value) { state.setIntValue(value); }

    @Override public int getIntValue() { return state.getIntValue(); }
    @Override public void setIntValue(int value) { state.setIntValue(value); }
    @Override public Integer getValue() { return state.getValue(); }
    @Override public void setValue(Integer value) { state.setValue(value); }
    @Override public Integer component1() { return state.component1(); }
    @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return state.component2(); }
}
