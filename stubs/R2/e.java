// Stand-in for Media3's DrmSessionEventListener.EventDispatcher under its minified name R2.e: a = window index,
// b = media period id.
package R2;

public final class e {
    public final int a;
    public final Object b;

    public e(int windowIndex, Object mediaPeriodId) {
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }
}
