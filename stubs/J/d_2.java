// Stand-in for CameraX's take-picture resolver under its minified name J.d_2 (processor, JPEG quality, rotation): a
// library internal that the app does not reach.
package J;

public final class d_2 implements P1.j_2<Object> {
    private final g_2 processor;
    private final int jpegQuality;
    private final int rotation;

    public d_2(g_2 processor, int jpegQuality, int rotation) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotation = rotation;
    }

    @Override
    public Object i(P1.i_2<Object> completer) {
        throw new UnsupportedOperationException("CameraX's capture pipeline is not part of this build");
    }
}
