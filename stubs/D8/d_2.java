package D8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines.Continuation under its R8 name. {@link #of} hands a runtime continuation to the
 * decompiled coroutines as this type and its readable names (resuming and context go to the runtime's continuation).
 */
public interface d_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Any) return (d_2) continuation;
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new Any() {
            @Override public CoroutineContext getContext() { return target.getContext(); }
            @Override public void resumeWith(Object result) { target.resumeWith(result); }
        };
    }

    /** A continuation under each of the names that the decompiled coroutines give it. */
    interface Any extends d_2, coroutines.Continuation2, continuation.Continuation2 {
    }
}
