// Stand-in for Media3 DefaultPlaybackSessionManager's SessionDescriptor under its minified name P2.g_2: a = session id,
// e = created, f = finished; a(eventTime) = whether the event ends it, b(old, new) = whether it survives a timeline
// change.
package P2;

public final class g_2 {
    public final String a;
    public boolean e;
    public boolean f;

    public g_2(String sessionId) {
        this.a = sessionId;
    }

    public boolean a(a eventTime) {
        return false;
    }

    public boolean b(H2.T_2 previousTimeline, H2.T_2 timeline) {
        return true;
    }
}
