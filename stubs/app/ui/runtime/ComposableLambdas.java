package app.ui.runtime;

import androidx.compose.runtime.Composer;

/** Stand-in for rememberComposableLambda under another readable name (see N0.b_2). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static N0.a create(int key, Object block, Composer composer) {
        return N0.b_2.b(key, block, composer);
    }
}
