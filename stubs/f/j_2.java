// Stand-in for androidx.activity.result.PickVisualMediaRequest under its R8 name f.j_2: a = media type (g.b_2 or g.c_2),
// b = default tab (g.a); build() gives the real request for the launcher.
package f;

import androidx.activity.result.PickVisualMediaRequest;

public final class j_2 {
    public Object a;
    public Object b;

    public PickVisualMediaRequest build() {
        PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
        if (a instanceof g.c_2) builder.setMediaType(((g.c_2) a).real);
        else if (a instanceof g.b_2) builder.setMediaType(((g.b_2) a).real);
        return builder.build();
    }
}
