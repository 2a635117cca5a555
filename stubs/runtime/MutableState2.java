package runtime;

/** Stand-in for the snapshot mutable state class (what mutableStateOf returns) under a second readable name: F0.b0_2. */
public interface MutableState2 extends MutableState {
}
