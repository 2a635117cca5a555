package n4;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for an R8 holder into which library getters were merged: s is the back-arrow icon
 * (Icons.AutoMirrored.Filled.ArrowBack), t is FirebaseAuth.getInstance().
 */
public final class f_2 {
    private f_2() {
    }

    public static ImageVector s() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static FirebaseAuth t() {
        return FirebaseAuth.getInstance();
    }
}
