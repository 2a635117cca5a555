package F8;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: the state of a suspending
 * function, resumed through invokeSuspend.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements D8.d_2.Any {
    protected c_2(D8.d_2 completion) {
        super(completion);
    }
}
