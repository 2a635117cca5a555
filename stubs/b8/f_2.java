// Stand-in for ZXing's MultiFormatReader under its minified name b8.f_2: c = setHints, b = decode with the
// hints set (decodeWithState); the result's `a` is the decoded text.
package b8;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import java.util.Map;

public final class f_2 {
    private final MultiFormatReader real = new MultiFormatReader();

    public void c(Map<DecodeHintType, ?> hints) {
        real.setHints(hints);
    }

    public Decoded b(b_2 bitmap) throws NotFoundException {
        return new Decoded(real.decodeWithState(bitmap.a).getText());
    }

    /** ZXing's Result as the minifier left it: `a` is the text. */
    public static final class Decoded {
        public final String a;

        Decoded(String text) {
            this.a = text;
        }
    }
}
