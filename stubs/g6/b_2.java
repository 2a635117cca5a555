package g6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in for the R8 holder of StringResources_androidKt (its other members are app code and not here). */
public final class b_2 {
    private b_2() {
    }

    /** stringResource(id). */
    public static String U(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String V(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
