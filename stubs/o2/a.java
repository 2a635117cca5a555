/* Stand-in for CameraX's DynamicRangesCompat under its R8 name o2.a: i = fromCameraCharacteristics, b = its profiles. */
package o2;

public final class a {
    public final Object b;

    private a(t.b_2 profiles) {
        this.b = profiles;
    }

    public static a i(s.b_2 characteristics) {
        return new a(new t.b_2());
    }
}
