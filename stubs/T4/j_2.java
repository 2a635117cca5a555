// Stand-in for datatransport's TransportContext under its minified name T4.j_2: c = the priority, b = withPriority,
// handed on to the real context.
package T4;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class j_2 {
    public final TransportContext real;
    public final Priority c;

    public j_2(TransportContext real) {
        this.real = real;
        this.c = real.getPriority();
    }

    public j_2 b(Priority priority) {
        return new j_2(real.withPriority(priority));
    }
}
