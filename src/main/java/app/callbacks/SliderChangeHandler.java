/*
 * Takes a new float from a slider and writes it into valueA and into the model's lower bound (kind
 * 0) or upper bound (any other kind), then calls onFinished. When
 * android.support.v4.media.session.b_2.t(enabled) is true, valueB is shifted by the same delta.
 * The shifted value goes through D.j_2.y with the model's min and max, and the result becomes the
 * opposite bound.
 */
package app.callbacks;

public final class SliderChangeHandler implements M8.c_2 {
    public final int kind;
    public final app.perspective.ModelItem state;
    public final M8.a onFinished;
    public final F0.e0_2 valueA;
    public final F0.b0_2 enabled;
    public final F0.e0_2 valueB;

    public SliderChangeHandler(
            app.perspective.ModelItem state, M8.a onFinished,
            F0.e0_2 valueA, F0.b0_2 enabled, F0.e0_2 valueB, int kind
    ) {
        this.kind = kind;
        this.state = state;
        this.onFinished = onFinished;
        this.valueA = valueA;
        this.enabled = enabled;
        this.valueB = valueB;
    }

    @Override
    public final Object invoke(Object newValueObj) {
        int id = this.kind;
        // The argument must be a Float; null or another type throws on the cast or the unboxing.
        float newValue = ((Float) newValueObj).floatValue();
        switch(id){
            case 0: {
                float oldA = this.valueA.f();
                // The delta is taken before valueA is overwritten. For example, valueA 10 and a
                // new value 15 give 5, so a linked valueB of 40 is offered as 45.
                float delta = newValue - oldA;
                this.valueA.i(newValue);
                this.state.setLowerValue(newValue);
                // While linked, the other bound moves by the same amount, kept within the range
                if (android.support.v4.media.session.b_2.t(this.enabled)) {
                    float newB = this.valueB.f() + delta;
                    float minValue = this.state.getMinValue();
                    float maxValue = this.state.getMaxValue();
                    this.valueB.i(D.j_2.y(newB, minValue, maxValue));
                    this.state.setUpperValue(this.valueB.f());
                }

                // onFinished runs after the bounds are updated, linked or not.
                this.onFinished.invoke();
                return z8.p_2.a;
            }
            default: {
                // This branch also reads and writes valueA; only the model setters swap, so valueA
                // always holds the value being dragged.
                float oldB = this.valueA.f();
                float delta = newValue - oldB;
                this.valueA.i(newValue);
                this.state.setUpperValue(newValue);

                if (android.support.v4.media.session.b_2.t(this.enabled)) {
                    float newA = this.valueB.f() + delta;
                    float minValue = this.state.getMinValue();
                    float maxValue = this.state.getMaxValue();
                    this.valueB.i(D.j_2.y(newA, minValue, maxValue));
                    this.state.setLowerValue(this.valueB.f());
                }

                this.onFinished.invoke();
                return z8.p_2.a;
            }
        }
    }
}
