package b9;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name: a scope of the given context. */
public final class e implements W8.E_2 {
    private final CoroutineContext context;

    public e(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
