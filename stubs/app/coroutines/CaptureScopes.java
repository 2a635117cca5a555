/* Stand-in for kotlinx.coroutines' CoroutineScope(context) and launch under the readable name CaptureScopes. */
package app.coroutines;

import app.coroutines.scope.LaunchScope;
import kotlin.coroutines.CoroutineContext;

public final class CaptureScopes {
    private CaptureScopes() {
    }

    public static LaunchScope scopeOf(CoroutineContext context) {
        return new LaunchScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    /** Launches the loop's block in the scope (start: 1 = lazy, else default); the job is the result. */
    @SuppressWarnings("unchecked")
    public static Object launch(LaunchScope scope, Object context, int kind, app.camera.work.CaptureLoop loop, int start) {
        return kotlinx.coroutines.BuildersKt.launch(scope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                start == 1 ? kotlinx.coroutines.CoroutineStart.LAZY : kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) loop.block);
    }
}
