// Stand-in for CameraX's surface output info under its minified name y.k_2: d = whether the consumer wants YUV.
package y;

public final class k_2 {
    public final boolean d;

    public k_2(boolean wantsYuv) {
        this.d = wantsYuv;
    }
}
