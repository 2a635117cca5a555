package runtime;

/** Stand-in for androidx.compose.runtime.MutableIntState under a readable name (implemented by F0.f0_2). */
public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
