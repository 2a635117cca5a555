// Stand-in for Media3 MediaMetricsListener's PendingFormatUpdate under its minified name n4.e (R8 merged it with other
// small classes, the first argument picks which): b = the format, c = the session id, d = the selection reason flag.
package n4;

public final class e {
    public final int a;
    public final Object b;
    public final String c;
    public final boolean d;

    public e(int kind, Object format, String sessionId, boolean flag) {
        this.a = kind;
        this.b = format;
        this.c = sessionId;
        this.d = flag;
    }
}
