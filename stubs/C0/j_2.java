package C0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the R8 holder of material3's menu composables. R8 folded their constant $default masks into the
 * bodies, so the arguments that every call leaves at null or zero are the defaults again here.
 */
public final class j_2 {
    private j_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, content): the content gets its scope as n0.u_2. */
    @SuppressWarnings("rawtypes")
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
                         ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor,
                         float tonalElevation, float shadowElevation, Function3 content, Composer composer,
                         int changed) {
        Mirrors.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, shadowElevation, null, content, composer, changed, 0,
                0x7F8 | (modifier == null ? 4 : 0));
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
                         boolean folded4, Object folded5, Object folded6, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, true, null, null, null,
                composer, changed, 0x1F0 | (modifier == null ? 4 : 0));
    }
}
