// Compose foundation's DefaultFlingBehavior (the fling of scrollable containers) under a readable name: hands on to
// the real one, made with the given decay and the default motion scale.
package fling;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public final class FlingHandler implements FlingBehavior {
    private final FlingBehavior real;

    public FlingHandler(DecayAnimationSpec<Float> decay) {
        this.real = new DefaultFlingBehavior(decay, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation<? super Float> continuation) {
        return real.performFling(scope, initialVelocity, continuation);
    }
}
