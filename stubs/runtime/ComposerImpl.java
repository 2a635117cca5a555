package runtime;

/** Stand-in for androidx.compose.runtime.ComposerImpl under a readable name (implemented by F0.q_2). */
public interface ComposerImpl extends Composer {
}
