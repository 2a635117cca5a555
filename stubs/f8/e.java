// Stand-in for ZXing's HybridBinarizer under its minified name f8.e: hands on to the real HybridBinarizer.
package f8;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/**
 * Unlike ZXing's HybridBinarizer, this extends Binarizer directly, so it is no
 * GlobalHistogramBinarizer.
 */
public final class e extends Binarizer {
    private final HybridBinarizer real;

    public e(LuminanceSource source) {
        super(source);
        this.real = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return real.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return real.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new e(source);
    }
}
