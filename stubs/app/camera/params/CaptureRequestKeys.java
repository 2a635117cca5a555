/* Stand-in for Camera2's capture request options of CameraX (Camera2ImplConfig) under the readable name
 * CaptureRequestKeys: options built from bundles; of = the option id of a capture request key. */
package app.camera.params;

import android.hardware.camera2.CaptureRequest;
import java.util.List;

public final class CaptureRequestKeys {
    public final List<?> bundles;

    public CaptureRequestKeys(List<?> bundles) {
        this.bundles = bundles;
    }

    public static Object of(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
