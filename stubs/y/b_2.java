/* Stand-in for CameraX's AndroidImageProxy under its R8 name y.b_2: an android.media.Image as an image proxy. */
package y;

import android.media.Image;

public final class b_2 implements app.util3.V_2 {
    public final Image a;

    public b_2(Image image) {
        this.a = image;
    }

    @Override
    public void close() {
        a.close();
    }
}
