// WorkManager's Logger.get() under the name logging.LogManager.get().
package logging;

import androidx.work.Logger;

public final class LogManager {
    private LogManager() {}

    public static Logger get() {
        return Logger.get();
    }
}
