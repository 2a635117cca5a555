// Stand-in for WorkManager's WorkDatabasePathHelper constants under the minified name f4.p_2: a = log tag,
// b = the database's extra file suffixes.
package f4;

import androidx.work.Logger;

public final class p_2 {
    private p_2() {}

    public static final String a = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] b = {"-journal", "-shm", "-wal"};
}
