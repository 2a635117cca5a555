/*
 * Holds two floats, two longs, a modifier and flag bits, and on each invoke forwards them all,
 * with the composer argument, to android.support.v4.media.session.b_2.e. The fields are final, so
 * repeated invocations make the same call with the same values.
 */
package app.callbacks;

public final class ColorAnimationWrapper implements M8.e {
    public final float startValue;

    public final float endValue;

    public final long startTime;


    public final long endTime;

    public final R0.q_2 modifier;

    public final int changedBits;

    public ColorAnimationWrapper(
            float startValue,
            float endValue,
            long startTime,
            long endTime,
            R0.q_2 modifier,
            int changedBits
    ) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // The second argument must be an Integer: its value is unused, but the cast throws
        // ClassCastException otherwise.
        F0.q_2 composer = (F0.q_2) composerObj;
        ((Integer) intObj).intValue();
        // The stored bits are OR'd with 1 before F0.e.X sees them, so changedBits 4 reaches it as
        // 5 and 5 stays 5.
        int changed = F0.e.X(this.changedBits | 1);
        long start = this.startTime;
        long end = this.endTime;
        R0.q_2 modifier = this.modifier;
        float startValue = this.startValue;
        float endValue = this.endValue;
        android.support.v4.media.session.b_2.e(startValue, endValue, start, end, modifier, composer, changed);
        return z8.p_2.a;
    }
}
