/*
 * Holds three observable values for a screen across configuration changes: selectedItem and
 * errorMessage start as null, and status starts at DialogState.NONE.
 */
package app.imaging;

import app.screens.DialogState;
import runtime.ComposerStateKt;

public final class StateViewModel extends androidx.lifecycle.ViewModel {
    public final runtime.MutableState2 selectedItem = ComposerStateKt.mutableStateOf(null, runtime.EmptyMarker.INSTANCE);
    public final runtime.MutableState2 errorMessage = ComposerStateKt.mutableStateOf(null, runtime.EmptyMarker.INSTANCE);
    public final runtime.MutableState2 status =
            ComposerStateKt.mutableStateOf(DialogState.NONE, runtime.EmptyMarker.INSTANCE);
}
