// Stand-in for a CameraX consumer of surface output info under its minified name app.util3.o0_2: c = accept.
package app.util3;

public interface o0_2 {
    void c(y.k_2 info);
}
