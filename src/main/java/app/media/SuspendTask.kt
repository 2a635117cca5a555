package app.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body in the form the decompiled launches hand to the coroutine library (a suspend lambda of arity 2, as
 * W8.F_2.A takes it): a fresh copy runs [run] once, suspending wherever [run] does.
 */
abstract class SuspendTask(completion: D8.d_2?) : F8.i_2(2, completion), M8.e {
    private var label = 0

    protected abstract suspend fun run()

    /** The same task with another completion. */
    protected abstract fun copy(completion: D8.d_2?): SuspendTask

    override fun create(value: Any?, completion: D8.d_2): D8.d_2 = copy(completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as D8.d_2) as SuspendTask).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (label == 0) {
            label = 1
            val done = (suspend { run() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
            if (done === COROUTINE_SUSPENDED) return done
        }
        return Unit
    }
}
