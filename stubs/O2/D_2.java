// Stand-in for Media3's ExoPlayerImpl under its minified name O2.D_2 (V = current tracks, X = play when ready,
// Y = playback state, Y0 = playback info (f its error, n its suppression reason), r0 = verify the application thread):
// a library internal that the app does not reach.
package O2;

public final class D_2 {
    public final PlaybackInfo Y0 = new PlaybackInfo();
    private H2.a0_2 tracks;
    private int playbackState = 1;
    private boolean playWhenReady;

    public static final class PlaybackInfo {
        public n_2 f;
        public int n;
    }

    public H2.a0_2 V() {
        return tracks;
    }

    public boolean X() {
        return playWhenReady;
    }

    public int Y() {
        return playbackState;
    }

    public void r0() {
    }
}
