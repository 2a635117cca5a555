/*
 * Hands every Scaffold argument, masks included, unchanged to Mirrors.scaffold.
 */
package C0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the R8 holder of material3's ScaffoldKt: the content gets its padding as n0.a0_2. */
public final class u1_2 {
    private u1_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
                         Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor,
                         long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer,
                         int changed, int defaults) {
        Mirrors.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
