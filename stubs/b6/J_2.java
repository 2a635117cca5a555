// Stand-in for Guava's ImmutableList under its minified name b6.J_2: y = builder.
package b6;

public final class J_2 {
    private J_2() {
    }

    public static G_2 y() {
        return new G_2();
    }
}
