// Stand-in for ZXing's DecodeHintType under its minified name b8.d_2: its constants are the real ones.
package b8;

import com.google.zxing.DecodeHintType;

public final class d_2 {
    private d_2() {}

    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;
}
