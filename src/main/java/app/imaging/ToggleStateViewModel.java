/*
 * Holds one flag, false by default, that survives configuration changes.
 */
package app.imaging;

public final class ToggleStateViewModel extends androidx.lifecycle.ViewModel {
    public boolean enabled;
}
