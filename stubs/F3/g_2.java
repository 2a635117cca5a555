/* Stand-in for media3's TtmlStyle under its R8 name F3.g_2 (package-private in the library): hands on to a real one. */
package F3;

import androidx.media3.extractor.text.ttml.TtmlStyleAccess;

public final class g_2 {
    /** The real TtmlStyle. */
    public final Object style;

    public g_2() {
        style = TtmlStyleAccess.create();
    }

    /** chain(ancestor): takes over the properties that this style has not set from the given style. */
    public g_2 a(g_2 ancestor) {
        TtmlStyleAccess.chain(style, ancestor == null ? null : ancestor.style);
        return this;
    }
}
