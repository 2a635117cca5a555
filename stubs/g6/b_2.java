package g6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Stand-in for the R8 holder of StringResources_androidKt and AndroidX's CallbackToFutureAdapter.getFuture (H) (its
 * other members are app code and not here).
 */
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

    /** CallbackToFutureAdapter.getFuture(resolver): the resolver gets the completer of the future returned. */
    public static P1.l_2 H(P1.j_2<Object> resolver) {
        P1.i_2<Object> completer = new P1.i_2<>();
        completer.c = new P1.n_2();
        P1.l_2 future = new P1.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.i(completer);
            if (tag != null) completer.a = tag;
        } catch (Exception e) {
            future.b.x(e);
        }
        return future;
    }
}
