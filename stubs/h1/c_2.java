package h1;

import androidx.camera.core.Logger;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Stand-in for an R8 holder into which PainterResources_androidKt, CameraX's Logger, a boolean formatter and
 * WorkManager's Data size check were merged (its members that are app or WorkManager code are not here).
 */
public final class c_2 {
    private c_2() {
    }

    /** painterResource(id), as d1.f_2. */
    public static d1.f_2 R(int id, int changed, Composer composer) {
        return new d1.f_2(PainterResources_androidKt.painterResource(id, composer, changed & 14));
    }

    /** Logger.d(tag, message). */
    public static void u(String tag, String message) {
        Logger.d(tag, message);
    }

    /** Logger.w(tag, message, throwable). */
    public static void x(String tag, String message, Throwable throwable) {
        Logger.w(tag, message, throwable);
    }

    /** A boolean as the text "true" or "false". */
    public static String f(boolean value) {
        return String.valueOf(value);
    }

    /** Data.toByteArrayInternal: throws when the data is larger than WorkManager takes. */
    public static byte[] P(e4.f_2 data) {
        return androidx.work.Data.toByteArrayInternal(data.real);
    }
}
