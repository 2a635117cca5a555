// Stand-in for Compose's VelocityTracker1D under its R8 name k1.b_2: the ring buffer of samples (b, 20 of them) with
// its next index (c); a(value, time) = addDataPoint.
package k1;

public final class b_2 {
    public final Object[] b = new Object[20];
    public int c;

    public void a(float value, long timeMillis) {
        b[c] = new Sample(timeMillis, value);
        c = (c + 1) % b.length;
    }

    /** One sample: its time and value. */
    public static final class Sample {
        public final long time;
        public final float value;

        public Sample(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }
}
