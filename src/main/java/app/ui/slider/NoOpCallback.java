package app.ui.slider;

import app.input.SliderState;
import app.ui.geometry.ShadowMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ignores both arguments and returns Unit, but the casts still throw ClassCastException on other
 * types.
 */
public final class NoOpCallback implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SliderState specs = (SliderState) obj;
        ShadowMath slider = (ShadowMath) obj2;
        return Unit.INSTANCE;
    }
}
