// Stand-in for Media3's DefaultTrackSelector.Parameters under its minified name X2.h_2: e and f = the viewport's
// width and height, g = whether the viewport's orientation may change.
package X2;

public final class h_2 {
    public final int e;
    public final int f;
    public final boolean g;

    public h_2(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
        this.e = viewportWidth;
        this.f = viewportHeight;
        this.g = viewportOrientationMayChange;
    }
}
