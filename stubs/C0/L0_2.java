package C0;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for the R8 holder of MaterialThemeKt. */
public final class L0_2 {
    private L0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes keeps the default shapes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(l0_2 colorScheme, x1_2 shapes, r2_2 typography, Function2 content, Composer composer,
                         int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.toColorScheme(), shapes == null ? null : shapes.toShapes(),
                typography.toTypography(), content, composer, changed, shapes == null ? 2 : 0);
    }
}
