// Stand-in for CameraX's MutableTagBundle under its minified name A.y0: a = its tags.
package A;

import java.util.HashMap;
import java.util.Map;

public final class y0 {
    public final Map<String, Object> a = new HashMap<>();
}
