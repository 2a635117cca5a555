package foundation;

import android.content.Context;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollEffect;

/** Helper of the foundation names: foundation's overscroll effects, internal to Kotlin callers. */
final class OverscrollEffects {
    private OverscrollEffects() {
    }

    static OverscrollEffect edgeEffect(Context context, OverscrollConfiguration configuration) {
        return new AndroidEdgeEffectOverscrollEffect(context, configuration);
    }

    static OverscrollEffect noOp() {
        return NoOpOverscrollEffect.INSTANCE;
    }
}
