// Stand-in for androidx.core's BundleCompat (API 33 form) under its R8 name B.b_2: c reads an ActivityResult (f.a)
// parcelable by its key.
package B;

import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static Object c(String key, Bundle bundle) {
        return bundle.getParcelable(key, androidx.activity.result.ActivityResult.class);
    }
}
