/*
 * Stand-in for Compose's MutableVector under its R8 name H0.d_2: a = the content array, c = the size, g = clear.
 */
package H0;

import java.util.Arrays;

public final class d_2<T> {
    public Object[] a;
    public int c;

    public d_2(T[] content) {
        this.a = content;
    }

    public void g() {
        Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
