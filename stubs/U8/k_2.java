package U8;

/** Stand-in for the R8 holder of kotlin.text.StringsKt: P is isBlank, O is indexOf$default. */
public final class k_2 {
    private k_2() {
    }

    public static boolean P(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** indexOf(string, startIndex, ignoreCase) with defaults: bit 2 startIndex 0, bit 4 ignoreCase false. */
    public static int O(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex,
                (defaults & 4) == 0 && ignoreCase);
    }
}
