package O8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the R8 holder of material-icons' Icons.Filled.MoreVert getter: A(). */
public final class b_2 {
    private b_2() {
    }

    public static ImageVector A() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
