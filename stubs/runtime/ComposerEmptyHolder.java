package runtime;

/** Stand-in for androidx.compose.runtime.Composer.Companion under another readable name: EMPTY is Composer.Empty. */
public final class ComposerEmptyHolder {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmptyHolder() {
    }
}
