// Stand-in for a stored event's metadata entry in datatransport's SQLiteEventStore under its minified name a5.g_2:
// a = name, b = value.
package a5;

import java.util.Objects;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(a, ((g_2) other).a) && Objects.equals(b, ((g_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
