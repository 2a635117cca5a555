// Stand-in for Realtime Database's Utilities.hardAssert under the minified name U6.i_2.b.
package U6;

public final class i_2 {
    private i_2() {}

    public static void b(String message, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
