// Stand-in for Media3's MediaMetricsListener under its minified name P2.k_2: the fields it keeps between events
// (a context, b session manager, c platform session, d start time, j metrics builder, k discontinuity reason, l state,
// m network type, n pending error, o/p/q pending video/audio/text formats, r/s/t current formats, u/w/A flags,
// v last I/O error kind, z dropped frames), c(timeline, period) = start a session, e = report a format change,
// a(pending) = whether a pending format may be applied. A library internal that the app does not reach.
package P2;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class k_2 {
    public final Context a;
    public final SessionManager b;
    public final PlaybackSession c;
    public final long d;
    public Object j;
    public int k;
    public int l;
    public int m;
    public O2.n_2 n;
    public n4.e o;
    public n4.e p;
    public n4.e q;
    public H2.p_2 r;
    public H2.p_2 s;
    public H2.p_2 t;
    public boolean u;
    public int v;
    public boolean w;
    public int z;
    public boolean A;

    public k_2(Context context, SessionManager manager, PlaybackSession session, long startTimeMs) {
        this.a = context;
        this.b = manager;
        this.c = session;
        this.d = startTimeMs;
    }

    public void c(H2.T_2 timeline, Object mediaPeriodId) {
    }

    public void e(int trackType, long timeMs, H2.p_2 format) {
    }

    public boolean a(n4.e pendingFormat) {
        return pendingFormat != null && pendingFormat.c.equals(b.f);
    }

    /**
     * Media3's DefaultPlaybackSessionManager: c = the sessions by id, d = its listener, e = the current timeline,
     * f = the current session id; a = finish the current session, c(timeline, period) = the session id for a period,
     * d(eventTime) and e(eventTime) = update the sessions.
     */
    public static final class SessionManager {
        public final java.util.HashMap<String, g_2> c = new java.util.HashMap<>();
        public Listener d;
        public H2.T_2 e;
        public String f;

        public void a(g_2 session) {
            f = null;
        }

        public String c(H2.T_2 timeline, Object mediaPeriodId) {
            return f;
        }

        public void d(a eventTime) {
        }

        public void e(a eventTime) {
        }
    }

    /** The session listener: d = session finished. */
    public interface Listener {
        void d(a eventTime, String sessionId);
    }
}
