// Stand-in for CameraX's CaptureConfig under its minified name A.U_2: b = its options; i and j = the real rotation and
// JPEG quality options.
package A;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;

public final class U_2 {
    public static final Config.Option<Integer> i = CaptureConfig.OPTION_ROTATION;
    public static final Config.Option<Integer> j = CaptureConfig.OPTION_JPEG_QUALITY;

    public final C0_2 b;

    public U_2(CaptureConfig real) {
        this.b = new C0_2(real.getImplementationOptions());
    }
}
