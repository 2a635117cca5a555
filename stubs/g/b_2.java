// Stand-in for androidx.activity's PickVisualMedia.ImageAndVideo under its R8 name g.b_2; real = the real media type.
package g;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 {
    public static final b_2 a = new b_2();
    public final ActivityResultContracts.PickVisualMedia.VisualMediaType real = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    private b_2() {
    }
}
