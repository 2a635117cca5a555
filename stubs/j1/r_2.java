/* Stand-in for Compose's PointerId under its R8 name j1.r_2: a = equals of two packed ids. */
package j1;

public final class r_2 {
    private r_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
