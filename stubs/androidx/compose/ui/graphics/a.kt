package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Stand-in for the R8 holder of GraphicsLayerModifierKt. */
object a {
    /** graphicsLayer(block): the block gets its scope as Y0.J_2. */
    @JvmStatic
    fun a(modifier: Modifier?, block: Function1<*, *>): R0.q_2 = R0.q_2.of((modifier ?: Modifier).graphicsLayer(LayerBlock(block)))

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationY, shadowElevation, shape, clip) with R8's parameter list;
     * a value whose bit is set in [mask] (bits as in the full list: 0 scaleX, 1 scaleY, 2 alpha, 4 translationY,
     * 5 shadowElevation, 11 shape, 12 clip) keeps its default.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationY: Float,
        shadowElevation: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int
    ): R0.q_2 {
        fun dflt(bit: Int) = mask and (1 shl bit) != 0
        return R0.q_2.of(
            (modifier ?: Modifier).graphicsLayer(
                scaleX = if (dflt(0)) 1f else scaleX,
                scaleY = if (dflt(1)) 1f else scaleY,
                alpha = if (dflt(2)) 1f else alpha,
                translationY = if (dflt(4)) 0f else translationY,
                shadowElevation = if (dflt(5)) 0f else shadowElevation,
                shape = if (dflt(11) || shape == null) RectangleShape else shape,
                clip = if (dflt(12)) false else clip
            )
        )
    }

    /** The decompiled layer block, handed the scope as Y0.J_2; equal when the blocks are. */
    private class LayerBlock(private val block: Function1<*, *>) : (GraphicsLayerScope) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: GraphicsLayerScope) {
            (block as Function1<Any?, Any?>)(Y0.J_2.wrap(scope))
        }

        override fun equals(other: Any?): Boolean = other is LayerBlock && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }
}
