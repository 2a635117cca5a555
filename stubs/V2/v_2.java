// Stand-in for Media3's MediaLoadData under its minified name V2.v_2: a = track type, d = track format.
package V2;

public final class v_2 {
    public final int a;
    public final Object d;

    public v_2(int trackType, Object trackFormat) {
        this.a = trackType;
        this.d = trackFormat;
    }
}
