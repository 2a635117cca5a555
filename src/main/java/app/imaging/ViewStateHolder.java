package app.imaging;

import runtime.ComposerStateKt;

/**
 * Holds the connection error reason as mutable state, starting at NONE.
 */
public final class ViewStateHolder extends androidx.lifecycle.ViewModel {
    public final runtime.MutableState2 state =
            ComposerStateKt.mutableStateOf(ConnectionErrorReason.NONE, runtime.EmptyMarker.INSTANCE);
}
