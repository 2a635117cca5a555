/*
 * Keeps a screen's form state across configuration changes: an observable mode that starts at
 * NONE, two indices that start at -1, a loading flag and two strings.
 */
package app.imaging;

import runtime.ComposerStateKt;

public final class FormStateViewModel extends androidx.lifecycle.ViewModel {
    public final runtime.MutableState2 mode =
            ComposerStateKt.mutableStateOf(FormMode.NONE, runtime.EmptyMarker.INSTANCE);
    public int selectedIndex = -1;
    public int pendingIndex = -1;
    public boolean loading;
    public String mailAddress;
    public String subtitle;
}
