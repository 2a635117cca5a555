// Stand-in for Media3's Tracks under its minified name H2.a0_2: a = the groups, a(type) = containsType, handed on to
// the real tracks.
package H2;

import androidx.media3.common.Tracks;
import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public final Tracks real;
    public final List<Z_2> a = new ArrayList<>();

    public a0_2(Tracks real) {
        this.real = real;
        for (Tracks.Group group : real.getGroups()) a.add(new Z_2(group));
    }

    public boolean a(int trackType) {
        return real.containsType(trackType);
    }
}
