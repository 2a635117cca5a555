/*
 * Holds one observable state value, starting at ModeState.NONE, that survives configuration
 * changes.
 */
package app.imaging;

import runtime.ComposerStateKt;

public final class ModeStateViewModel extends androidx.lifecycle.ViewModel {
    public final runtime.MutableState2 state =
            ComposerStateKt.mutableStateOf(ModeState.NONE, runtime.EmptyMarker.INSTANCE);
}
