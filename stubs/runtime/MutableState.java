package runtime;

/** Stand-in for androidx.compose.runtime.MutableState under a readable name (implemented by F0.b0_2). */
public interface MutableState extends F0.i0_2<Object>, State {
}
