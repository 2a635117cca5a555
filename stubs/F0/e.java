package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the R8 class into which the Compose runtime's top-level functions were merged (Updater,
 * RecomposeScopeImpl, effects, snapshot state): each member hands on to the real function.
 */
public final class e {
    private e() {
    }

    /** updateChangedFlags. */
    public static int X(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void S(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
