/*
 * Stand-in for CameraX's camera2 capture pipeline under the readable name CaptureSession: state (STATE_READY once a
 * matching result came), the handler of results, the controller (requests, zero-shutter-lag buffer), its kind and
 * flag, and the auto-exposure setting.
 */
package app.camera.session;

import android.hardware.camera2.TotalCaptureResult;
import app.concurrent.CaptureResultWrapper;
import java.util.List;

public final class CaptureSession {
    public static final int STATE_READY = 1;

    public int state;
    public int kind;
    public boolean flag;
    public final ResultHandler resultHandler = new ResultHandler();
    public final Controller controller = new Controller();
    public final app.input.CaptureSetting setting = new app.input.CaptureSetting();

    /** Turns a capture result into the pipeline's result. */
    public static final class ResultHandler {
        public CaptureResultWrapper handle(TotalCaptureResult result) {
            return new CaptureResultWrapper(result);
        }
    }

    /** The camera control: the requests submitted last and the zero-shutter-lag buffer. */
    public static final class Controller {
        public List<?> results;
        public final ZslControl zsl = new ZslControl();

        public void setResults(List<?> requests) {
            this.results = requests;
        }
    }
}
