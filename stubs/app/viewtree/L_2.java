// Stand-in for WindowInsetsCompat (androidx.core.view) under the name app.viewtree.L_2: a is its implementation,
// whose l(type) is isVisible(type).
package app.viewtree;

import androidx.core.view.WindowInsetsCompat;

public final class L_2 {
    public final Impl a;

    public L_2(WindowInsetsCompat insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public boolean l(int type) {
            return insets.isVisible(type);
        }
    }
}
