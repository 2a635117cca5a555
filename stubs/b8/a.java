// Stand-in for ZXing's BarcodeFormat under its minified name b8.a: its constants are the real ones.
package b8;

import com.google.zxing.BarcodeFormat;

public final class a {
    private a() {}

    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
}
