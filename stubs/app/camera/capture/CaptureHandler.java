/* Stand-in for a supplier of the player's builder (Media3's ExoPlayer.Builder suppliers) under the readable name
 * CaptureHandler: the context and which of the four it is. */
package app.camera.capture;

import android.content.Context;

public final class CaptureHandler {
    public final Context context;
    public final int id;

    public CaptureHandler(Context context, int id) {
        this.context = context;
        this.id = id;
    }
}
