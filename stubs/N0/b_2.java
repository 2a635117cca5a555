package N0;

import androidx.compose.runtime.Composer;

/** Stand-in for the R8 holder of rememberComposableLambda (androidx.compose.runtime.internal.ComposableLambdaKt). */
public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): remembered without a group, its block updated each time. */
    public static a b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        a lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a) remembered;
            lambda.update(block);
        }
        return lambda;
    }
}
