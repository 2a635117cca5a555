// Stand-in for rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt) under its R8 name y.d_2.F:
// hands on to the real rememberSaveable (J: Compose's throwIllegalArgumentException; E: CoroutineContext.plus; O: R8's
// outline of a two-part string concatenation). A float state of the R8 name F0.e0_2, which a Bundle cannot hold, is kept
// by its value.
package y

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable

object d_2 {
    /** R8's outline of a two-part string concatenation. */
    @JvmStatic
    fun O(a: String, b: String): String = a + b

    /** rememberSaveable(*inputs, saver, init) with the caller's composer; a null saver means the default one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F(inputs: Array<out Any?>, saver: Saver<Any?, Any>?, init: M8.a, composer: F0.q_2, changed: Int, defaults: Int): Any? =
        C0.callComposable(composer) {
            rememberSaveable(*inputs, saver = (saver ?: MinifiedStates) as Saver<Any, Any>, init = { init.invoke()!! })
        }

    /** The default saver, which keeps a float state by its value and hands every other value on as it is. */
    private object MinifiedStates : Saver<Any?, Any> {
        override fun SaverScope.save(value: Any?): Any? = if (value is F0.e0_2) FloatValue(value.f()) else value

        override fun restore(value: Any): Any? = if (value is FloatValue) F0.e0_2(value.value) else value
    }

    private class FloatValue(val value: Float) : java.io.Serializable

    /** Compose's throwIllegalArgumentException(message). */
    @JvmStatic
    fun J(message: String): Nothing = throw IllegalArgumentException(message)

    /** A coroutine context plus another (CoroutineContext.plus). */
    @JvmStatic
    fun E(context: kotlin.coroutines.CoroutineContext, other: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
        context + other
}
