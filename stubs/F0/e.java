package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;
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

    /** Updater.update: records the value, and applies the setter only to a node that is already there. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void W(Composer composer, Function2 block, Object value) {
        boolean inserting = composer.getInserting();
        if (inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) composer.apply(value, block);
        }
    }

    /** mutableStateOf(value, policy). */
    public static b0_2 L(Object value, SnapshotMutationPolicy<?> policy) {
        return new b0_2(value, policy);
    }

    /** mutableFloatStateOf(value). */
    public static e0_2 J(float value) {
        return new e0_2(value);
    }

    /** rememberUpdatedState(value): a remembered state (no group of its own) set to the latest value. */
    public static b0_2 O(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new b0_2(value, V_2.f);
            composer.updateRememberedValue(state);
        }
        ((b0_2) state).setValue(value);
        return (b0_2) state;
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** invalidApplier(): the applier is not the one the node needs. */
    public static void G() {
        ComposablesKt.invalidApplier();
    }

    /** Throws IllegalStateException with the message. */
    public static void V(String message) {
        throw new IllegalStateException(message);
    }
}
