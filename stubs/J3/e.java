// Stand-in for ZXing's PlanarYUVLuminanceSource under its minified name J3.e: the whole frame
// (data width/height, crop width/height, no offset, not mirrored), handed on to the real class.
package J3;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

public final class e extends LuminanceSource {
    private final PlanarYUVLuminanceSource real;

    public e(byte[] yuvData, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        this.real = new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, 0, 0, width, height, false);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return real.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return real.getMatrix();
    }
}
