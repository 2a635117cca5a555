// Stand-in for a pending value under its minified name b2.b_2: a = its completer, b = the value.
package b2;

public final class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object completer, Object value) {
        this.a = completer;
        this.b = value;
    }
}
