// Stand-in for a CameraX holder under its minified name A.s0_2 (R8 merged several small classes; the second argument
// picks which): b = what it holds.
package A;

public final class s0_2 {
    public final Object b;
    public final int kind;

    public s0_2(Object value, int kind) {
        this.b = value;
        this.kind = kind;
    }
}
