package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stand-in for the Compose composer under a readable name that the decompiled code gives it (implemented by the
 * minified composer F0.q_2, which wraps the runtime's composer): the real Composer plus the readable forms called.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    /** consume without the opt-in marker, as the decompiled Kotlin calls it. */
    @Override
    <T> T consume(CompositionLocal<T> key);

    /** compoundKeyHash without the opt-in marker, as the decompiled Kotlin reads it. */
    @Override
    int getCompoundKeyHash();

    /** The scope of a restart group, whose block can be set as d or updateBlock. */
    @Override
    F0.ScopeUpdate endRestartGroup();

    default boolean isSkipping() { return getSkipping(); }

    default boolean isDefaultsInvalid() { return getDefaultsInvalid(); }

    /** end(isNode): closes a node or a replace(able) group. */
    default void end(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    default void endReplaceGroup(boolean isNode) { end(isNode); }

    default CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
}
