// Stand-in for Media3's Tracks.Group under its minified name H2.Z_2: a = length, b = the track group, e = which
// tracks are selected, read from the real group.
package H2;

import androidx.media3.common.Tracks;

public final class Z_2 {
    public final int a;
    public final U_2 b;
    public final boolean[] e;

    public Z_2(Tracks.Group real) {
        this.a = real.length;
        this.b = new U_2(real.getMediaTrackGroup());
        this.e = new boolean[a];
        for (int i = 0; i < a; i++) e[i] = real.isTrackSelected(i);
    }
}
