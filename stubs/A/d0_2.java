// Stand-in for CameraX's DeferrableSurface under its minified name A.d0_2.
package A;

public class d0_2 {
}
