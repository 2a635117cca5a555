package F0;

/** Stand-in for androidx.compose.runtime.State under its R8 name (implemented by the state stand-ins of F0). */
public interface S0_2<T> extends androidx.compose.runtime.State<T> {
}
