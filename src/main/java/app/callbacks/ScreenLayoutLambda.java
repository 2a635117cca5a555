/*
 * Replays one call to b_2.u with the twelve captured screen values, the composer from the first
 * argument and two flag words, each passed through e.X. The values keep the constructor's order,
 * so adding or moving a parameter means changing the constructor, the fields and this call
 * together.
 */
package app.callbacks;

import java.util.List;

import F0.e;
import F0.q_2;
import android.support.v4.media.session.b_2;
import app.capture.SimulationGuide;
import com.peldevik.lindapp.BodyPart;
import com.peldevik.lindapp.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLayoutLambda implements Function2 {
    public final List $items;
    public final UserRole $tool;
    public final boolean $submitted;
    public final SimulationGuide $repository;
    public final boolean $connected;
    public final BodyPart $state;
    public final Function1 $onSave;
    public final Function0<Unit> $home;
    public final Function0<Unit> $messages;
    public final Function0<Unit> $info;
    public final Function0<Unit> $errors;
    public final Function0<Unit> $mode;
    public final int $$changed;
    /**
     * Second flag word; unlike $$changed, it reaches e.X without bit 0 being set.
     */
    public final int $$default;

    public ScreenLayoutLambda(final List $items, final UserRole $tool, final boolean $submitted, final SimulationGuide $repository, final boolean $connected, final BodyPart $state, final Function1 $onSave, final Function0<Unit> $home, final Function0<Unit> $messages, final Function0<Unit> $info, final Function0<Unit> $errors, final Function0<Unit> $mode, final int $changed, final int $default) {
        this.$items = $items;
        this.$tool = $tool;
        this.$submitted = $submitted;
        this.$repository = $repository;
        this.$connected = $connected;
        this.$state = $state;
        this.$onSave = $onSave;
        this.$home = $home;
        this.$messages = $messages;
        this.$info = $info;
        this.$errors = $errors;
        this.$mode = $mode;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is used, and it must be an F0.q_2 or the cast throws.
        q_2 composer = (q_2) p1;

        // With stored values $$changed = 4 and $$default = 8, b_2.u receives e.X(5) and e.X(8) as
        // its last two arguments.
        int n = this.$$default;
        b_2.u(this.$items, this.$tool, this.$submitted, this.$repository,
                this.$connected, this.$state, this.$onSave, this.$home, this.$messages, this.$info,
                this.$errors, this.$mode, composer, e.X(this.$$changed | 1), e.X(n));
        return Unit.INSTANCE;
    }
}
