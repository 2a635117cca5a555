package lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name whose coroutine bodies create
 * with a coroutines.Continuation2: the runtime's create hands its completion on as that type (see F8.i_2).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements D8.d_2.Any {
    protected SuspendLambda(int arity, coroutines.Continuation2 completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation2 create(Object value, coroutines.Continuation2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, (coroutines.Continuation2) D8.d_2.of(completion));
    }
}
