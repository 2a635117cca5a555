package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the R8 holder of material3's AppBarKt: TopAppBar with R8's parameter list (one of windowInsets, colors
 * and scrollBehavior dropped; all three are always defaulted).
 */
public final class s_2 {
    private s_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
                         float expandedHeight, Object kept1, Object kept2, Composer composer, int changed,
                         int defaults) {
        Mirrors.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, null, null, null, composer, changed,
                defaults | 0xE0);
    }
}
