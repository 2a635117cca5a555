// Stand-in for datatransport's Uploader under its minified name Z4.h_2: c and i are its event store.
package Z4;

public final class h_2 {
    public final Object c;
    public final Object i;

    public h_2(Object eventStore) {
        this.c = eventStore;
        this.i = eventStore;
    }
}
