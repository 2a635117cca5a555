/*
 * Forwards every call to a float state made by mutableFloatStateOf; f() and i(v) match
 * getFloatValue and setFloatValue.
 */
package F0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Stand-in for the snapshot float state class (what mutableFloatStateOf returns) under its R8 name: f() reads, i(v) writes. */
public final class e0_2 implements MutableFloatState {
    private final MutableFloatState state;

    public e0_2(float value) { state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public float f() { return state.getFloatValue(); }
    public void i(float value) { state.setFloatValue(value); }

    @Override public float getFloatValue() { return state.getFloatValue(); }
    @Override public void setFloatValue(float value) { state.setFloatValue(value); }
    @Override public Float getValue() { return state.getValue(); }
    @Override public void setValue(Float value) { state.setValue(value); }
    @Override public Float component1() { return state.component1(); }
    @Override public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() { return state.component2(); }
}
