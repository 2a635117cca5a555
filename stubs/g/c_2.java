// Stand-in for androidx.activity's PickVisualMedia.ImageOnly under its R8 name g.c_2; real = the real media type.
package g;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 {
    public static final c_2 a = new c_2();
    public final ActivityResultContracts.PickVisualMedia.VisualMediaType real = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private c_2() {
    }
}
