// Stand-in for datatransport's SQLiteEventStore.Function under its minified name a5.f_2: apply_2 = apply.
package a5;

public interface f_2<T, U> {
    U apply_2(T input);
}
