package runtime;

/** Stand-in for androidx.compose.runtime.State under a readable name (implemented by the state stand-ins of F0). */
public interface State extends F0.S0_2<Object> {
}
