// Stand-in for Media3's TrackGroup under its minified name H2.U_2: a = length, d = the formats, read from the real group.
package H2;

import androidx.media3.common.TrackGroup;

public final class U_2 {
    public final TrackGroup real;
    public final int a;
    public final p_2[] d;

    public U_2(TrackGroup real) {
        this.real = real;
        this.a = real.length;
        this.d = new p_2[a];
        for (int i = 0; i < a; i++) d[i] = new p_2(real.getFormat(i));
    }
}
