package K1;

/** Stand-in for androidx.compose.ui.unit.IntSize (boxed) under its R8 name: a is width << 32 | height. */
public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }

    @Override public boolean equals(Object o) { return o instanceof j_2 && ((j_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return (a >> 32) + " x " + (int) a; }
}
