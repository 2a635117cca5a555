// Stand-in for Media3's DrmInitData under its minified name H2.l_2: d = scheme data count, a = the scheme data
// (b = its UUID), read from the real init data.
package H2;

import androidx.media3.common.DrmInitData;
import java.util.UUID;

public final class l_2 {
    public final int d;
    public final SchemeData[] a;

    public l_2(DrmInitData real) {
        this.d = real.schemeDataCount;
        this.a = new SchemeData[d];
        for (int i = 0; i < d; i++) a[i] = new SchemeData(real.get(i).uuid);
    }

    public static final class SchemeData {
        public final UUID b;

        public SchemeData(UUID uuid) {
            this.b = uuid;
        }
    }
}
