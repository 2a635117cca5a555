/*
 * Pointer-drag handler that turns the change's x position into a clamped fraction of range and
 * maps it between the start and end values. It logs the result and sends it to the change
 * callback, with no end callback.
 */
package app.ui.slider;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputChange;
import app.ui.geometry.ShadowMath;
import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderValueLogger implements Function2 {

    public final float range;
    public final MutableFloatState progress;
    public final MutableFloatState startValue;
    public final MutableFloatState endValue;
    public final MutableState onChange;

    public SliderValueLogger(float range, MutableFloatState progress, MutableFloatState startValue, MutableFloatState endValue, MutableState onChange) {
        this.range = range;
        this.progress = progress;
        this.startValue = startValue;
        this.endValue = endValue;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange target = (PointerInputChange) obj;
        // The second argument must be a non-null Float, because null fails on unboxing.
        float arg = (float) (Float) obj2;

        // calculate slider percentage
        float fFloatValue = ShadowMath.positionX(target) / this.range;
        // With range 300 and x 150 the fraction is 0.5, and any x beyond 300 clamps to 1; range
        // must be nonzero.
        this.progress.setFloatValue(RangesKt.coerceIn(fFloatValue, 0.0F, 1.0F));

        // calculate slider current value
        MutableFloatState startValue = this.startValue;
        // With start 0, end 100 and progress 0.5 the value is 50; the change callback is read from
        // its state on each event.
        float fFloatValue2 = this.startValue.getFloatValue() + ((this.endValue.getFloatValue() - startValue.getFloatValue()) * this.progress.getFloatValue());
        Log.d("OldMaterial3Slider", "newValue: " + fFloatValue2);

        // update slider current value
        ((Function1) this.onChange.getValue()).invoke(Float.valueOf(fFloatValue2));
        return Unit.INSTANCE;
    }
}
