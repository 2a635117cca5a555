package R0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Stand-in for the R8 holder of ComposedModifierKt. */
public final class a {
    private a() {
    }

    /** materializeModifier: the modifier with its composed parts resolved for the layout node. */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
