/*
 * Stand-in for the app's minified name of the TFLite support library's NormalizeOp with the app's
 * constants (also called C9.PreprocessState in the app's files). The constants were inlined by R8
 * and are not known: this one maps pixel values 0..255 to 0..1.
 */
package C9;

import org.tensorflow.lite.support.common.ops.NormalizeOp;

public class a extends NormalizeOp {
    public a() {
        super(0f, 255f);
    }
}
