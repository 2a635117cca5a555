package K1;

/** Stand-in for androidx.compose.ui.unit.Dp (boxed) under its R8 name: a is the value in dp. */
public final class e implements Comparable<e> {
    public final float a;

    public e(float a) {
        this.a = a;
    }

    @Override public int compareTo(e other) { return Float.compare(a, other.a); }
    @Override public boolean equals(Object o) { return o instanceof e && Float.compare(((e) o).a, a) == 0; }
    @Override public int hashCode() { return Float.hashCode(a); }
    @Override public String toString() { return a + ".dp"; }
}
