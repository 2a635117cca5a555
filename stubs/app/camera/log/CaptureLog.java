/* Stand-in for CameraX's Logger under the readable name CaptureLog: w = a warning; hands on to android.util.Log. */
package app.camera.log;

public final class CaptureLog {
    private CaptureLog() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
