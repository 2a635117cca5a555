// Stand-in for Compose's lazy layout item provider under its R8 name o0.h_2: c() is the item count, d(index) the key
// of an item, and the field d the map from key to index (b).
package o0;

public abstract class h_2 {
    public final KeyIndexMap d;

    protected h_2(KeyIndexMap d) {
        this.d = d;
    }

    public abstract int c();

    public abstract Object d(int index);

    /** The key-to-index map: b(key) is the index, or -1. */
    public interface KeyIndexMap {
        int b(Object key);
    }
}
