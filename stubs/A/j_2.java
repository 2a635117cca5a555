// Stand-in for an R8 outline under its minified name A.j_2: q(s) = new StringBuilder().append(s).
package A;

public final class j_2 {
    private j_2() {
    }

    public static StringBuilder q(String s) {
        return new StringBuilder().append(s);
    }
}
