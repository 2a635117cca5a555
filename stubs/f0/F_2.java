/* Stand-in for androidx.collection's ScatterMapKt under its R8 name f0.F_2: a = the metadata of an empty map. */
package f0;

public final class F_2 {
    public static final long[] a = new androidx.collection.MutableScatterMap<Object, Object>(0).metadata;

    private F_2() {
    }
}
