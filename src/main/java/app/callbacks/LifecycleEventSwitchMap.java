/*
 * Builds a table once, at class load, indexed by androidx.lifecycle.n_2 ordinals: ON_RESUME maps
 * to 1, ON_PAUSE to 2 and every other constant to 0.
 */
package app.callbacks;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] mapping = new int[androidx.lifecycle.n_2.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is caught and its slot
            // stays 0, like any unlisted event.
            mapping[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[androidx.lifecycle.n_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = mapping;
    }
}
