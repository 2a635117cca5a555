/*
 * Stand-in for the app's minified name of org.tensorflow.lite.gpu.GpuDelegate. There is no GPU on
 * the JVM: the delegate has no native handle, and the Interpreter stand-in runs on the CPU.
 */
package delegates;

import org.tensorflow.lite.Delegate;

public class AcceleratorDelegate implements Delegate {
    @Override
    public long getNativeHandle() {
        return 0;
    }
}
