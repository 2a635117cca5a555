package state;

/** Stand-in for the snapshot mutable state class under a third readable name: F0.b0_2 (see runtime.MutableState2). */
public interface MutableState2 extends runtime.MutableState2 {
}
