// Stand-in for Media3's Format under its minified name H2.p_2: u = width, v = height, r = DRM init data,
// b() = pixel count, read from the real format.
package H2;

import androidx.media3.common.Format;

public final class p_2 {
    public final Format real;
    public final int u;
    public final int v;
    public final l_2 r;

    public p_2(Format real) {
        this.real = real;
        this.u = real.width;
        this.v = real.height;
        this.r = real.drmInitData == null ? null : new l_2(real.drmInitData);
    }

    public int b() {
        return real.getPixelCount();
    }
}
