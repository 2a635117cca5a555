/* Stand-in for a callable task (java.util.concurrent.Callable without checked exceptions) under the readable name
 * CaptureFunction. */
package app.camera.tasks;

public interface CaptureFunction {
    Object execute();
}
