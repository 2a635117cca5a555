package F0;

/** Stand-in for androidx.compose.runtime.MutableState under its R8 name (implemented by F0.b0_2). */
public interface i0_2<T> extends androidx.compose.runtime.MutableState<T>, S0_2<T> {
}
