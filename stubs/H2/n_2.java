// Stand-in for Media3's FlagSet under its minified name H2.n_2: a holds the flags, a(index) is the flag at that index.
package H2;

import android.util.SparseBooleanArray;

public final class n_2 {
    public final SparseBooleanArray a;

    public n_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
