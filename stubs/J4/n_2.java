// The app's platform forwards (app.media.MediaMetricsBuilders, a copy of a Media3 helper) under the minified name
// J4.n_2: b = createMediaRecorder, d = createNetworkEventBuilder, l = applyDrmType.
package J4;

import android.content.Context;
import android.media.MediaRecorder;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import app.media.MediaMetricsBuilders;

public final class n_2 {
    private n_2() {
    }

    public static MediaRecorder b(Context context) {
        return MediaMetricsBuilders.createMediaRecorder(context);
    }

    public static NetworkEvent.Builder d() {
        return MediaMetricsBuilders.createNetworkEventBuilder();
    }

    public static void l(PlaybackMetrics.Builder builder, int drmType) {
        MediaMetricsBuilders.applyDrmType(builder, drmType);
    }
}
