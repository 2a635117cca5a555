/*
 * Replays one call to SimpleDialogKt.SimpleDialog with the seven values captured at construction,
 * in constructor order. It appends the composer from the first argument and the stored flag word
 * with bit 0 set, through e.X. The second argument is never read.
 */
package app.callbacks;

import java.util.List;

import F0.e;
import F0.q_2;
import app.common.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final String $title;
    public final List $items;
    public final List $tags;
    public final int $currentSlice;
    public final String $totalSlices;
    public final boolean $isIncomeSource;
    public final Function0 $onConfirm;
    public final int $$changed;

    public ScreenContentLambda2(final String $title, final List $items, final List $tags, final int $currentSlice, final String $totalSlices, final boolean $isIncomeSource, final Function0 $onConfirm, final int $changed) {
        this.$title = $title;
        this.$items = $items;
        this.$tags = $tags;
        this.$currentSlice = $currentSlice;
        this.$totalSlices = $totalSlices;
        this.$isIncomeSource = $isIncomeSource;
        this.$onConfirm = $onConfirm;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer = (q_2) p1;

        String str = this.$totalSlices;
        // A stored $$changed of 2 reaches e.X as 3, and a stored 3 stays 3; the String
        // $totalSlices goes in fifth position, after the int $currentSlice.
        app.common.SimpleDialogKt.SimpleDialog(this.$title, this.$items, this.$tags, this.$currentSlice, str, this.$isIncomeSource,
                this.$onConfirm, composer, e.X(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
