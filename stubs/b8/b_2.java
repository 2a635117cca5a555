// Stand-in for ZXing's BinaryBitmap under its minified name b8.b_2: holds the real BinaryBitmap.
package b8;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

public final class b_2 {
    public final BinaryBitmap a;

    public b_2(Binarizer binarizer) {
        this.a = new BinaryBitmap(binarizer);
    }
}
