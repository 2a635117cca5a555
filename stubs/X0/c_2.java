package X0;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset (boxed) under its R8 name: a is the packed offset (the float bits of
 * x in the high half, of y in the low half, as Offset packs them); e and f read x and y. The readable name
 * geometry.Offset names the same class, with packedValue, xOf, yOf and plus.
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

    /** The packed offset, as the readable name geometry.Offset reads it (packedValue). */
    public long getPackedValue() { return a; }

    /** x of a packed offset (readable name). */
    public static float xOf(long packed) { return e(packed); }

    /** y of a packed offset (readable name). */
    public static float yOf(long packed) { return f(packed); }

    /** The sum of two packed offsets (readable name). */
    public static long plus(long first, long second) {
        return of(e(first) + e(second), f(first) + f(second)).a;
    }

    public static float f(long packed) { return Float.intBitsToFloat((int) packed); }

    /** x and y as Kotlin reads an Offset's (offset.x, offset.y). */
    public float getX() { return e(a); }

    public float getY() { return f(a); }

    @Override public boolean equals(Object o) { return o instanceof c_2 && ((c_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return "Offset(" + e(a) + ", " + f(a) + ")"; }
}
