// Stand-in for CameraX's SessionConfig.Builder under its minified name A.U0_2: b = its capture config builder (g = its
// tag bundle, b = add a camera capture callback).
package A;

import java.util.ArrayList;
import java.util.List;

public final class U0_2 {
    public final CaptureBuilder b = new CaptureBuilder();

    public static final class CaptureBuilder {
        public final y0 g = new y0();
        public final List<Object> callbacks = new ArrayList<>();

        public void b(Object callback) {
            callbacks.add(callback);
        }
    }
}
