// Stand-in for ViewCompat (androidx.core.view) under its R8 name c2.q_2: a(view) is getRootWindowInsets(view), as the
// WindowInsetsCompat stand-in app.viewtree.L_2 (null when the view is not attached).
package c2;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class q_2 {
    private q_2() {}

    public static app.viewtree.L_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new app.viewtree.L_2(insets);
    }
}
