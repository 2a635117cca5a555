package C0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation

/**
 * Stand-in for material3's SheetState under its R8 name (members named in alphabetical order of the real ones): b()
 * currentValue, a expand, c hide, d partialExpand. a and d take the caller's continuation, as the decompiled
 * coroutines call them.
 */
@OptIn(ExperimentalMaterial3Api::class)
class D1_2(private val sheet: SheetState) {
    fun b(): E1_2 = E1_2.valueOf(sheet.currentValue.name)

    fun a(continuation: Continuation<*>): Any? = resume(continuation) { sheet.expand() }

    suspend fun c() = sheet.hide()

    fun d(continuation: Continuation<*>): Any? = resume(continuation) { sheet.partialExpand() }

    override fun equals(other: Any?): Boolean = other is D1_2 && other.sheet == sheet

    override fun hashCode(): Int = sheet.hashCode()

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun resume(continuation: Continuation<*>, block: suspend () -> Unit): Any? =
            (block as (Continuation<*>) -> Any?).invoke(continuation)
    }
}
