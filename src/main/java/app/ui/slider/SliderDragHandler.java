/*
 * On each drag offset, divides the offset's first component by range and clamps it to a fraction
 * from 0 to 1, which it stores in progress. It maps that fraction between the start and end
 * states, passes the value to the change callback and then calls the end callback.
 */
package app.ui.slider;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.ui.geometry.ShadowMath;
import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderDragHandler implements Function1 {

    public final float range;
    public final MutableFloatState progress;
    public final MutableFloatState startState;
    public final MutableFloatState endState;
    public final MutableState onChange;
    public final MutableState onEnd;

    public SliderDragHandler(float range, MutableFloatState progress, MutableFloatState startState, MutableFloatState endState, MutableState onChange, MutableState onEnd) {
        this.range = range;
        this.progress = progress;
        this.startState = startState;
        this.endState = endState;
        this.onChange = onChange;
        this.onEnd = onEnd;
    }


    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.geometry.Offset shadowMath = (androidx.compose.ui.geometry.Offset) obj;

        // range must be nonzero, because a zero range makes the fraction infinite or NaN. Example:
        // range 200 and offset 50 give 0.25, and offset -30 clamps to 0.
        float fFloatValue = ShadowMath.component1(shadowMath) / this.range;
        this.progress.setFloatValue(RangesKt.coerceIn(fFloatValue, 0.0F, 1.0F));
        // Clamping keeps the value between start and end: with start 10, end 50 and progress 0.25
        // it is 10 + 40 × 0.25 = 20. Both callbacks are fetched from their states on each event,
        // so the latest ones run.
        float fFloatValue2 = this.startState.getFloatValue() + ((this.endState.getFloatValue() - this.startState.getFloatValue()) * this.progress.getFloatValue());
        ((Function1) this.onChange.getValue()).invoke(Float.valueOf(fFloatValue2));
        ((Function0) this.onEnd.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
