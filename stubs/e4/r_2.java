// Stand-in for WorkManager's Logger under its minified name e4.r_2: d() = Logger.get(), a = debug, g = warning.
package e4;

import androidx.work.Logger;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    private r_2() {}

    public static r_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void g(String tag, String message) {
        Logger.get().warning(tag, message);
    }
}
