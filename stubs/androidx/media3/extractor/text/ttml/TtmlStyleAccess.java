/* Access to media3's package-private TtmlStyle for its stand-in F3.g_2 (creates one, chains two). */
package androidx.media3.extractor.text.ttml;

public final class TtmlStyleAccess {
    private TtmlStyleAccess() {
    }

    public static Object create() {
        return new TtmlStyle();
    }

    public static void chain(Object style, Object ancestor) {
        ((TtmlStyle) style).chain((TtmlStyle) ancestor);
    }
}
