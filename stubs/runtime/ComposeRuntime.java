/*
 * The effect and context calls pass the runtime a changed mask of 0, so it compares the keys
 * itself.
 */
package runtime;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's top-level functions under a readable name, each with the composer passed
 * explicitly (as the decompiled code calls them): the same functions as F0.e, handed on to the real runtime.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** Updater.set. */
    public static void updateNode(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        F0.e.S(composer, setter, value);
    }

    public static F0.b0_2 rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return F0.e.O(value, composer);
    }

    public static F0.b0_2 mutableStateOf(Object value, SnapshotMutationPolicy<?> policy) {
        return new F0.b0_2(value, policy);
    }

    public static F0.f0_2 mutableIntStateOf(int value) {
        return new F0.f0_2(value);
    }

    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect,
                                        androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** LaunchedEffect(key, block), in the argument order of F0.e.g. */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        // The composer comes first and the key last, unlike LaunchedEffect, which takes the key
        // first.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void sideEffect(Function0 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static CompositionContext rememberCompositionContext(androidx.compose.runtime.Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
