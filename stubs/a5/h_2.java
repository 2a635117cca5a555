// Stand-in for datatransport's SQLiteEventStore under its minified name a5.h_2 (d = its config, whose b is the load
// batch size; r = load events, f = the database, v = record dropped events, x = an id list for SQL): a library
// internal that the app does not reach, so only x does its work here.
package a5;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

public final class h_2 {
    public final Config d;

    public h_2(Config config) {
        this.d = config;
    }

    public static final class Config {
        public final int b;

        public Config(int loadBatchSize) {
            this.b = loadBatchSize;
        }
    }

    public List<Object> r(SQLiteDatabase database, T4.j_2 transportContext, int limit) {
        throw new UnsupportedOperationException("datatransport's event store is not part of this build");
    }

    public SQLiteDatabase f() {
        throw new UnsupportedOperationException("datatransport's event store is not part of this build");
    }

    public void v(long count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource) {
        throw new UnsupportedOperationException("datatransport's event store is not part of this build");
    }

    /** The ids as an SQL list: 4, 7, 9 give "(4,7,9)". */
    public static String x(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) builder.append(',');
            builder.append(id);
        }
        return builder.append(')').toString();
    }
}
