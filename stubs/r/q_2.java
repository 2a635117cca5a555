// Stand-in for R8's switch-map helper of an unboxed enum under the name r.q_2: the minifier turned TensorFlow Lite's
// DataType into an int (ordinal + 1), and l(value) gives back the ordinal that the `when` of AppUtils.coordinatorSQL
// switches on.
package r;

public final class q_2 {
    private q_2() {}

    public static int l(int unboxed) {
        return unboxed - 1;
    }
}
