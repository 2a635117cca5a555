// Stand-in for Media3's PositionHolder under its minified name H2.s_2: holds the real holder.
package H2;

import androidx.media3.extractor.PositionHolder;

public final class s_2 {
    public final PositionHolder real;

    public s_2(PositionHolder real) {
        this.real = real;
    }
}
