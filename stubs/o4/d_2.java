// Stand-in for WorkManager's NetworkRequestCompat under its minified name o4.d_2 (the NetworkRequest, or null).
package o4;

public final class d_2 {
    public final Object a;

    public d_2(Object networkRequest) {
        this.a = networkRequest;
    }
}
