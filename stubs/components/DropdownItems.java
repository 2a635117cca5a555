package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's menu item under a readable name: the same DropdownMenuItem as C0.j_2.b. */
public final class DropdownItems {
    private DropdownItems() {
    }

    @SuppressWarnings("rawtypes")
    public static void DropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
                                        boolean folded4, Object folded5, Object folded6, Composer composer,
                                        int changed) {
        C0.j_2.b(text, onClick, modifier, leadingIcon, folded4, folded5, folded6, composer, changed);
    }
}
