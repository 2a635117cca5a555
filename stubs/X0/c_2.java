package X0;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset (boxed) under its R8 name: a is the packed offset (the float bits of
 * x in the high half, of y in the low half, as Offset packs them); e and f read x and y.
 */
public final class c_2 {
    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    /** The offset packed from a real Offset's coordinates. */
    public static c_2 of(float x, float y) {
        return new c_2(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    public static float e(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    public static float f(long packed) { return Float.intBitsToFloat((int) packed); }

    /** x and y as Kotlin reads an Offset's (offset.x, offset.y). */
    public float getX() { return e(a); }

    public float getY() { return f(a); }

    @Override public boolean equals(Object o) { return o instanceof c_2 && ((c_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return "Offset(" + e(a) + ", " + f(a) + ")"; }
}
