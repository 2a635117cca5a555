/* Stand-in for Compose's error helpers under the R8 name I5.i_2: L = throwIllegalStateException(message). */
package I5;

public final class i_2 {
    private i_2() {
    }

    public static void L(String message) {
        throw new IllegalStateException(message);
    }
}
