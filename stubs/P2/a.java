// Stand-in for Media3's AnalyticsListener.EventTime under its minified name P2.a: b = timeline, d = media period id.
package P2;

public final class a {
    public final H2.T_2 b;
    public final Object d;

    public a(H2.T_2 timeline, Object mediaPeriodId) {
        this.b = timeline;
        this.d = mediaPeriodId;
    }
}
