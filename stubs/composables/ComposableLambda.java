package composables;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda under a readable name (implemented by N0.a). */
public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
