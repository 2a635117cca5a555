/*
 * Recomposition entry that stores every argument of one range slider call and replays the call
 * each time it is invoked with a composer. Because the values come from final fields, every replay
 * draws the slider with the values given at construction.
 */
package app.ui.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderAction implements Function2 {

    public final float start;
    public final float defaultX;
    public final float defaultY;
    public final Modifier modifier;
    public final Function1 onValueClick;
    public final Function0 onFinished;
    public final float labelWidth;
    public final int changedFlags;
    public final int unusedFlags;

    public SliderAction(
            float start,
            float defaultX,
            float defaultY,
            Modifier modifier,
            Function1 onValueClick,
            Function0 onFinished,
            float labelWidth,
            int changedFlags,
            int unusedFlags) {
        this.start = start;
        this.defaultX = defaultX;
        this.defaultY = defaultY;
        this.modifier = modifier;
        this.onValueClick = onValueClick;
        this.onFinished = onFinished;
        this.labelWidth = labelWidth;
        this.changedFlags = changedFlags;
        this.unusedFlags = unusedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        final SliderAction target = this;

        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // changedFlags gets its low bit set and is normalized by updateChangedFlags before the
        // call.
        int i = RecomposeScopeImplKt.updateChangedFlags(target.changedFlags | 1);

        float start = target.start;
        // defaultX goes in the end position of the call, and defaultY right after it.
        float end = target.defaultX;
        float defaultY = target.defaultY;
        Modifier modifier = target.modifier;
        Function1 onValueClick = target.onValueClick;
        Function0 onFinished = target.onFinished;
        float labelWidth = target.labelWidth;

        // unusedFlags, not changedFlags, is what reaches the call's last int argument.
        int changedFlags = target.unusedFlags;

        controls.Sliders.rangeSlider(start, end, defaultY, modifier, onValueClick, onFinished, labelWidth, (F0.q_2) F0.q_2.wrap(composer), i, changedFlags);
        return Unit.INSTANCE;
    }
}
