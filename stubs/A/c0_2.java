// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException under its minified name A.c0_2.
package A;

public final class c0_2 extends Exception {
    public final d0_2 surface;

    public c0_2(String message, d0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
