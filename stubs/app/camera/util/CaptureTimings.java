/* Stand-in for Media3's time utilities under the readable name CaptureTimings: version = the platform's SDK level,
 * msToDuration = milliseconds to microseconds. */
package app.camera.util;

public final class CaptureTimings {
    public static final int version = android.os.Build.VERSION.SDK_INT;

    private CaptureTimings() {
    }

    public static long msToDuration(long ms) {
        return ms == Long.MIN_VALUE || ms == Long.MAX_VALUE ? ms : ms * 1000L;
    }
}
