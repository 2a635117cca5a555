// Stand-in for Media3's API 31 metrics builders under the minified name P2.i_2: c = a playback error event builder,
// l = a playback state event builder (the platform's own builders).
package P2;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public final class i_2 {
    private i_2() {
    }

    public static PlaybackErrorEvent.Builder c() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder l() {
        return new PlaybackStateEvent.Builder();
    }
}
