/*
 * Each invoke builds a fresh instance through create and starts it with a unit result. The body
 * reads the sheet's current value once, then calls sheet.a when that value is PartiallyExpanded
 * and sheet.d otherwise. If that call suspends, the body returns COROUTINE_SUSPENDED.
 */
package app.callbacks

import C0.D1_2
import C0.E1_2

/**
 * Suspends on the sheet's transition, choosing it by whether the sheet is partially expanded.
 */
class ExpandSheetCoroutine(val sheetState: C0.P_2, completion: D8.d_2?) : F8.i_2(2, completion), M8.e {
    /**
     * Holds 0 before the first step, and 1 or 2 after one of the two sheet calls has suspended, so
     * a resume is not mistaken for a fresh start.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: D8.d_2): D8.d_2 {
        return ExpandSheetCoroutine(sheetState, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as W8.E_2, o1 as D8.d_2) as ExpandSheetCoroutine).invokeSuspend(Result.success(z8.p_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label
        // Both suspended labels resume the same way: getOrThrow rethrows a failure, and otherwise
        // the body returns unit.
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val sheetState = this.sheetState
            val current: E1_2 = sheetState.a.b()
            val sheet: D1_2 = sheetState.a
            if (current == E1_2.PartiallyExpanded) {
                this.label = 1
                if (sheet.a(this) == suspended) {
                    return suspended
                }
            } else {
                this.label = 2
                if (sheet.d(this) == suspended) {
                    return suspended
                }
            }
        }
        return z8.p_2.a
    }
}
