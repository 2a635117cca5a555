package C0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the R8 holder of material3's buttons and cards. R8 dropped some always-defaulted parameters; the
 * $changed and $default bits still count the full lists, so the calls go on with those parameters defaulted.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n1_2 {
    private n1_2() {
    }

    /** Button(onClick, modifier, enabled, content). */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object d3, Object d4, Object d5,
                         Object d6, Object d7, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed,
                defaults | 0x1F8 | (modifier == null ? 2 : 0));
    }

    /** Card(modifier, content): the content gets its scope as n0.u_2. */
    public static void d(Modifier modifier, Object d1, Object d2, Object d3, Function3 content, Composer composer,
                         int changed, int defaults) {
        CardKt.Card(modifier, null, null, null, null, n0.ScopedContent.of(content, n0.u_2::wrap), composer, changed,
                defaults | 0x1E | (modifier == null ? 1 : 0));
    }

    /** IconButton(onClick, modifier, enabled, content). */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object d3, Function2 content,
                         Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer, changed, defaults | 0x18 | (modifier == null ? 2 : 0));
    }

    /** OutlinedButton(onClick, modifier, enabled, border, content). */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object d3, Object d4,
                         BorderStroke border, Object d7, Function3 content, Composer composer, int changed,
                         int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, null, null, null, border, null, null, content, composer,
                changed, defaults | 0x1B8 | (modifier == null ? 2 : 0));
    }

    /** TextButton(onClick, modifier, enabled, content). */
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Object d3, Object d4, Object d5,
                         Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed,
                defaults | 0x1F8 | (modifier == null ? 2 : 0));
    }
}
