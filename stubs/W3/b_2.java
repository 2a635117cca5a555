/*
 * Stand-in for androidx.savedstate's Recreator under its R8 name W3.b_2: the observer that, once the owner is
 * created, recreates the components whose state was saved (kind 0). Here it only stops observing then.
 */
package W3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b_2 implements LifecycleEventObserver {
    private final f_2 owner;

    public b_2(f_2 owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
