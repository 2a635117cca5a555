package C0;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the R8 holder of material3's TextFieldKt: TextField(value, onValueChange, modifier). R8 folded the
 * constant $default mask into the body, so the other arguments, left at null or zero, are the defaults again here.
 */
public final class e2_2 {
    private e2_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean folded3, Object folded4,
                         Object folded5, Object folded6, Object folded7, int folded8, int folded9, Object folded10,
                         Object folded11, Composer composer, int changed) {
        TextFieldKt.TextField(value, onValueChange, modifier, false, false, null, null, null, null, null, null, null,
                null, false, null, null, null, false, 0, 0, null, null, null, composer, changed, 0, 0,
                0x7FFFF8 | (modifier == null ? 4 : 0));
    }
}
