// Stand-in for CameraX's FocusMeteringAction under its minified name N5.b0_2.
package N5;

public final class b0_2 {
}
