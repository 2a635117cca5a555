/* Stand-in for Compose's PointerEvent under its R8 name n4.r_2: b = its changes (j1.u_2). */
package n4;

import java.util.List;

public final class r_2 {
    public final List<Object> b;

    public r_2(List<Object> changes) {
        this.b = changes;
    }
}
