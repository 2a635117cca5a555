/* Stand-in for androidx.savedstate's SavedStateRegistryOwner under its R8 name W3.f_2. */
package W3;

public interface f_2 extends androidx.lifecycle.LifecycleOwner {
}
