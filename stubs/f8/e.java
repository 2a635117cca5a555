// Stand-in for ZXing's HybridBinarizer under its minified name f8.e: is the real HybridBinarizer.
package f8;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class e extends HybridBinarizer {
    public e(LuminanceSource source) {
        super(source);
    }
}
