package app.imaging;

import runtime.ComposerStateKt;

/**
 * Holds the connection error reason as mutable state, starting at NONE.
 */
public final class ViewStateHolder extends androidx.lifecycle.ViewModel {
    public final runtime.MutableState2 state =
            ComposerStateKt.mutableStateOf(ConnectionErrorReason.NONE, runtime.EmptyMarker.INSTANCE);

    /** The same state under the names the sign-in screen and the e-mail sign-in read it by. */
    public runtime.MutableState2 getViewState() {
        return state;
    }

    public runtime.MutableState2 getConnectionErrorReason() {
        return state;
    }

    /** Closes the sign-in error dialog. */
    public void resetDialogState() {
        state.setValue(ConnectionErrorReason.NONE);
    }
}
