package runtime;

/** Stand-in for androidx.compose.runtime.Composer.Companion under a readable name: EMPTY is Composer.Empty. */
public final class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
