/*
 * Replays one call to b_2.f with the seven captured values and the composer from the first
 * argument. It also passes the stored $$changed with bit 0 set, through e.X, and $$default as
 * stored. The second argument is never read.
 */
package app.callbacks;

import F0.e;
import R0.q_2;
import Y0.r_2;
import android.support.v4.media.session.b_2;
import app.media.ToolDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final float $kpCappedPercent;
    public final float $lowerStart;
    public final long $lowerTail;
    public final long $l;
    public final ToolDescriptor $style;
    public final q_2 $modifier;
    public final r_2 $name;
    public final int $$changed;
    public final int $$default;

    public SizedContentLambda(final float $kpCappedPercent, final float $lowerStart, final long $lowerTail, final long $l, final ToolDescriptor $style, final q_2 $modifier, final r_2 $name, final int $changed, final int $default) {
        this.$kpCappedPercent = $kpCappedPercent;
        this.$lowerStart = $lowerStart;
        this.$lowerTail = $lowerTail;
        this.$l = $l;
        this.$style = $style;
        this.$modifier = $modifier;
        this.$name = $name;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        F0.q_2 composer = (F0.q_2) p1;

        long l = this.$l;
        // $$default is passed raw, not through e.X as in ScreenLayoutLambda: for $$changed = 2 and
        // $$default = 16 the tail arguments are e.X(3) and 16.
        b_2.f(this.$kpCappedPercent, this.$lowerStart, this.$lowerTail, l,
                this.$style, this.$modifier, this.$name, composer, e.X(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
