// Stand-in for CameraX's CameraX instance under its minified name app.util3.u_2.
package app.util3;

public final class u_2 {
}
