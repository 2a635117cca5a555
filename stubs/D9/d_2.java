/*
 * Stand-in for the app's minified name of org.tensorflow.lite.support.image.ImageProcessor: a holds
 * the steps of the builder (v0.t_2) in order.
 */
package D9;

import java.util.Collections;
import java.util.List;

import v0.t_2;

public class d_2 {
    public final List<t_2.Step> a;

    public d_2(t_2 builder) {
        a = Collections.unmodifiableList(builder.steps);
    }
}
