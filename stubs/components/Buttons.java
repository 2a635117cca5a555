package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for material3's ButtonKt under a readable name: the same Button as C0.n1_2.c. */
public final class Buttons {
    private Buttons() {
    }

    @SuppressWarnings("rawtypes")
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object d3, Object d4, Object d5,
                              Object d6, Object d7, Function3 content, Composer composer, int changed, int defaults) {
        C0.n1_2.c(onClick, modifier, enabled, d3, d4, d5, d6, d7, content, composer, changed, defaults);
    }
}
