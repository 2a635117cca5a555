/*
 * Stand-in for the TFLite support library's Model.Options as the app makes it (the class was merged
 * by R8; the int is R8's id of the merged class). The defaults: the CPU.
 */
package app.tflite;

public class ModelOptions {
    public ModelOptions(int r8ClassId) {
    }
}
