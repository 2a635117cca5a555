// Stand-in for androidx.activity's PickVisualMedia.DefaultTab.PhotosTab under its R8 name g.a (activity 1.9.3 has no default tab: a marker).
package g;

public final class a {
    public static final a a = new a();

    private a() {
    }
}
