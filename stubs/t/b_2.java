/*
 * Stand-in for CameraX's dynamic range profiles of a camera under the R8 name t.b_2: b = the capture request
 * constraints of a dynamic range. A camera without ten-bit output (all that this host has) supports SDR alone.
 */
package t;

import app.util3.x_2;
import java.util.Collections;
import java.util.Set;

public final class b_2 {
    public Set<x_2> b(x_2 dynamicRange) {
        if (!x_2.SDR.equals(dynamicRange)) {
            throw new IllegalArgumentException("DynamicRange is not supported: " + dynamicRange);
        }
        return Collections.singleton(x_2.SDR);
    }
}
