package C0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Helper of the material3 stand-ins: material3's theme composition locals, which are internal to Kotlin callers but
 * public in the class files.
 */
final class Locals {
    private Locals() {
    }

    static ProvidableCompositionLocal<ColorScheme> colorScheme() { return ColorSchemeKt.getLocalColorScheme(); }

    static ProvidableCompositionLocal<Typography> typography() { return TypographyKt.getLocalTypography(); }

    static ProvidableCompositionLocal<Shapes> shapes() { return ShapesKt.getLocalShapes(); }
}
