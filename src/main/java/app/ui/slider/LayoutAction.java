/*
 * Recomposition entry that stores the arguments of one StatusList call and replays them each time
 * it is invoked with a composer. Because the values come from final fields, every replay passes
 * the same lists, modifier and flag.
 */
package app.ui.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.util.AppUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutAction implements Function2 {

    public final List highlights;
    public final List items;
    public final Modifier modifier;
    public final boolean changed;
    public final int focusIndex;
    public final int footerIndex;

    public LayoutAction(List highlights, List list, Modifier modifier, boolean changed, int focusIndex, int footerIndex) {
        this.highlights = highlights;
        this.items = list;
        this.modifier = modifier;
        this.changed = changed;
        this.focusIndex = focusIndex;
        this.footerIndex = footerIndex;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        final LayoutAction target = this;

        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // focusIndex serves as the changed-flags mask: its low bit is set, and the result is
        // normalized by updateChangedFlags before being passed on.
        int i = RecomposeScopeImplKt.updateChangedFlags(target.focusIndex | 1);

        List highlights = target.highlights;
        List items = target.items;
        Modifier modifier = target.modifier;
        boolean dagger = target.changed;
        // footerIndex becomes the final int argument of StatusList, after the composer and the
        // flags.
        int arg = target.footerIndex;

        AppUtilsKt.StatusList(highlights, items, modifier, dagger, composer, i, arg);
        return Unit.INSTANCE;
    }
}
