/*
 * Replays a single call to b_2.r with the seven captured values, the composer taken from the first
 * argument and the stored flag word with bit 0 set, through e.X; the second argument is ignored.
 */
package app.callbacks;

import F0.e;
import R0.q_2;
import R8.d_2;
import android.support.v4.media.session.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaledTextLambda implements Function2 {
    public final float $selectedIndexState;
    public final String $sideLegend;
    public final d_2 $legendVisible;
    public final float $brightness;
    public final Function1 $onAxisUpdate;
    public final Function0<Unit> $rotationY;
    public final q_2 $modifier;
    public final int $$changed;

    public ScaledTextLambda(final float $selectedIndexState, final String $sideLegend, final d_2 $legendVisible, final float $brightness, final Function1 $onAxisUpdate, final Function0<Unit> $rotationY, final q_2 $modifier, final int $changed) {
        this.$selectedIndexState = $selectedIndexState;
        this.$sideLegend = $sideLegend;
        this.$legendVisible = $legendVisible;
        this.$brightness = $brightness;
        this.$onAxisUpdate = $onAxisUpdate;
        this.$rotationY = $rotationY;
        this.$modifier = $modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        F0.q_2 composer = (F0.q_2) p1;
        // The OR with 1 turns a stored 0 into 1 and a 4 into 5, and leaves an odd value unchanged.
        // The p1 cast throws ClassCastException if anything other than an F0.q_2 is passed.
        b_2.r(this.$selectedIndexState, this.$sideLegend, this.$legendVisible, this.$brightness, this.$onAxisUpdate, this.$rotationY, this.$modifier, composer, e.X(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
