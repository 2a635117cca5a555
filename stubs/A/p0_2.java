// Stand-in for a CameraX session helper under its minified name A.p0_2: a = release what it holds (a library internal
// that the app does not reach).
package A;

public final class p0_2 {
    private boolean released;

    public void a() {
        released = true;
    }
}
