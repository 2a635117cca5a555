// Stand-in for a constant holder of androidx.core.view under its R8 name c2.v_2, read once before the insets are
// looked up (KeyboardVisibilityListener): a is the insets type of the soft keyboard, WindowInsetsCompat.Type.ime().
package c2;

import androidx.core.view.WindowInsetsCompat;

public final class v_2 {
    private v_2() {}

    public static final int a = WindowInsetsCompat.Type.ime();
}
