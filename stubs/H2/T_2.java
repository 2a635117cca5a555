// Stand-in for Media3's Timeline under its minified name H2.T_2: holds the real timeline.
package H2;

import androidx.media3.common.Timeline;

public final class T_2 {
    public final Timeline real;

    public T_2(Timeline real) {
        this.real = real;
    }
}
