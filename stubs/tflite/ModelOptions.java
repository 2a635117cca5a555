/*
 * Stand-in for the app's minified name of org.tensorflow.lite.InterpreterApi.Options: the number of
 * threads and the delegates as plain fields.
 */
package tflite;

import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.Delegate;

public class ModelOptions {
    public int numThreads = -1;
    public final List<Delegate> delegates = new ArrayList<>();
}
