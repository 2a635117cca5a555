// androidx.collection's ScatterSet under the names of the decompiled code: MapHolder holds the set's table, whose a_2
// is the metadata words and b the elements (the real set's own arrays; their fields are internal to Kotlin callers).
package app.iter;

import androidx.collection.ScatterSet;

public final class MapHolder {
    private final ScatterSet<?> set;

    public MapHolder(ScatterSet<?> set) {
        this.set = set;
    }

    /** The set's arrays as they are now. */
    public Table getTable() {
        return new Table(set);
    }

    public static final class Table {
        public final long[] a_2;
        public final Object[] b;

        Table(ScatterSet<?> set) {
            this.a_2 = set.metadata;
            this.b = set.elements;
        }
    }
}
