// Plain stand-in for CameraX's camera (camera2's Camera2CameraImpl) under the name session.CameraSession, a device
// that Robolectric doesn't provide: it keeps which use cases are attached and counts the session rebuilds that the
// callers ask for; state 9 is an opened camera.
package session;

import android.util.Log;
import camera.CaptureSetup;
import camera.SessionConfig;
import camera.UseCaseSpec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraSession {
    public int state;
    public int sessionRebuilds;
    public int sessionsOpened;
    public final AttachState useCaseAttachState = new AttachState();

    public void debugLog(String message, Throwable error) {
        Log.d("CameraSession", message, error);
    }

    public void refreshUseCases() {
    }

    public void resetCaptureSession() {
        sessionRebuilds++;
    }

    public void updateSessionConfig() {
    }

    public void openCaptureSession() {
        sessionsOpened++;
    }

    /** The attached use cases by id, with the values they were last updated with. */
    public static final class AttachState {
        public final Map<String, Object[]> useCases = new LinkedHashMap<>();

        public void updateUseCase(String id, UseCaseSpec spec, SessionConfig sessionConfig, CaptureSetup setup, List<?> captureTypes) {
            useCases.put(id, new Object[] {spec, sessionConfig, setup, captureTypes});
        }
    }
}
