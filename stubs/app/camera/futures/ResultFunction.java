/* Stand-in for CameraX's AsyncFunction/Function of its futures under the readable name ResultFunction: apply maps a
 * capture result. */
package app.camera.futures;

public interface ResultFunction {
    Object apply(Object value);
}
