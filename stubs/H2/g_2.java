// Stand-in for Media3's C (its DRM scheme UUIDs) under its minified name H2.g_2: c = ClearKey, d = Widevine,
// e = PlayReady, the real constants.
package H2;

import androidx.media3.common.C;
import java.util.UUID;

public final class g_2 {
    private g_2() {
    }

    public static final UUID c = C.CLEARKEY_UUID;
    public static final UUID d = C.WIDEVINE_UUID;
    public static final UUID e = C.PLAYREADY_UUID;
}
