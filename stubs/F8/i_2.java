package F8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: the decompiled coroutine bodies
 * extend it with create(value, D8.d_2) and invokeSuspend; the runtime's create hands its completion on as D8.d_2.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements D8.d_2.Any {
    protected i_2(int arity, D8.d_2 completion) {
        super(arity, completion);
    }

    public abstract D8.d_2 create(Object value, D8.d_2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, D8.d_2.of(completion));
    }
}
