package composable;

import androidx.compose.runtime.Composer;

/** Stand-in for the R8 holder of rememberComposableLambda under a readable name: rememberLambda is N0.b_2.b. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static N0.a rememberLambda(int key, Object block, Composer composer) {
        return N0.b_2.b(key, block, composer);
    }
}
