// Stand-in for a merged lambda class under its minified name A8.a (the second argument picks which): holds what it was
// made with.
package A8;

public final class a {
    public final Object a;
    public final int kind;

    public a(Object value, int kind) {
        this.a = value;
        this.kind = kind;
    }
}
