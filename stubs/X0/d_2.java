package X0;

/**
 * Stand-in for androidx.compose.ui.geometry.Rect under its R8 name: a left, b top, c right, d bottom; e() is the
 * width (guess from its one use, a width compared with a measured width).
 */
public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public float e() { return c - a; }

    @Override public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).a == a && ((d_2) o).b == b && ((d_2) o).c == c && ((d_2) o).d == d;
    }
    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[] {a, b, c, d}); }
    @Override public String toString() { return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")"; }
}
