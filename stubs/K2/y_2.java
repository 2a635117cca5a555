// Stand-in for Media3's Util under its minified name K2.y_2: a_2 = SDK_INT, e = ceilDivide,
// o = getErrorCodeForMediaDrmErrorCode, p = getErrorCodeFromPlatformDiagnosticsInfo, handed on to the real Util.
package K2;

import androidx.media3.common.util.Util;

public final class y_2 {
    private y_2() {
    }

    public static final int a_2 = Util.SDK_INT;

    public static int e(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    public static int o(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }

    public static int p(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }
}
