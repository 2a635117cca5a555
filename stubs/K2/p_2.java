// Stand-in for Media3's NetworkTypeObserver under its minified name K2.p_2: d = getInstance, e = getNetworkType,
// handed on to the real observer.
package K2;

import android.content.Context;
import androidx.media3.common.util.NetworkTypeObserver;

public final class p_2 {
    private final NetworkTypeObserver real;

    private p_2(NetworkTypeObserver real) {
        this.real = real;
    }

    public static p_2 d(Context context) {
        return new p_2(NetworkTypeObserver.getInstance(context));
    }

    public int e() {
        return real.getNetworkType();
    }
}
