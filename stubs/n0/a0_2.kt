package n0

import androidx.compose.foundation.layout.PaddingValues

/**
 * Stand-in for PaddingValues under its R8 name, with a() (bottom padding in dp) and b() (top padding in dp). The
 * stand-ins that hand padding to decompiled content wrap the runtime's padding with [of].
 */
interface a0_2 : PaddingValues {
    fun a(): Float

    fun b(): Float

    companion object {
        @JvmStatic
        fun of(padding: Any?): Any? = if (padding is PaddingValues && padding !is a0_2) Of(padding) else padding
    }

    private class Of(private val padding: PaddingValues) : a0_2, PaddingValues by padding {
        override fun a(): Float = padding.calculateBottomPadding().value

        override fun b(): Float = padding.calculateTopPadding().value

        override fun equals(other: Any?): Boolean = other is Of && other.padding == padding

        override fun hashCode(): Int = padding.hashCode()
    }
}
