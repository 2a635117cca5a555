package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Stand-in for the R8 holder of AndroidView_androidKt. */
public final class a {
    private a() {
    }

    /** AndroidView(factory, modifier, update). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
                         int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
