/* Stand-in for CameraX's ImageProxy under the R8 name app.util3.V_2 (an image that a reader hands out; close ends it). */
package app.util3;

public interface V_2 extends AutoCloseable {
    @Override
    void close();
}
