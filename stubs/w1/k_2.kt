package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Stand-in for the R8 holder of SemanticsModifierKt. */
object k_2 {
    /** Modifier.semantics(mergeDescendants, properties): the block gets the receiver as w1.j_2. */
    @JvmStatic
    fun a(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): R0.q_2 {
        @Suppress("UNCHECKED_CAST")
        val block = properties as Function1<Any?, Any?>
        return R0.q_2.of((modifier ?: Modifier).semantics(mergeDescendants, SemanticsBlock(block)))
    }

    /** The decompiled properties block, handed the receiver as w1.j_2; equal when the blocks are. */
    private class SemanticsBlock(private val block: Function1<Any?, Any?>) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            block(if (receiver is j_2) receiver else j_2(receiver))
        }

        override fun equals(other: Any?): Boolean = other is SemanticsBlock && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }
}
