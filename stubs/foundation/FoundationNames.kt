/*
 * Readable names for foundation's border, overscroll and clip APIs; this BorderStroke takes a
 * plain Float read as dp, where foundation's takes a Dp.
 */
@file:JvmName("FoundationNames")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package foundation

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/* Readable names under which the decompiled code names foundation's overscroll, clip and border. */

typealias BorderStroke = androidx.compose.foundation.BorderStroke

/** BorderStroke(width in dp, brush). */
fun BorderStroke(width: Float, brush: Brush): BorderStroke = androidx.compose.foundation.BorderStroke(width.dp, brush)

@OptIn(ExperimentalFoundationApi::class)
typealias OverscrollConfiguration = androidx.compose.foundation.OverscrollConfiguration

/** LocalOverscrollConfiguration. */
@OptIn(ExperimentalFoundationApi::class)
object OverscrollLocals {
    @JvmField val CONFIGURATION: ProvidableCompositionLocal<OverscrollConfiguration?> = LocalOverscrollConfiguration
}

/** Modifier.clipScrollableContainer for each orientation. */
object ClipModifiers {
    @JvmField val VERTICAL: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
    @JvmField val HORIZONTAL: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)
}

/** foundation's OverscrollEffect, whose effect modifier the decompiled code reads with effectModifier(). */
interface OverscrollEffect : androidx.compose.foundation.OverscrollEffect {
    fun effectModifier(): Modifier = effectModifier
}

/** The Android edge-effect overscroll (AndroidEdgeEffectOverscrollEffect). */
@OptIn(ExperimentalFoundationApi::class)
class EdgeEffectOverscroll(context: Context, configuration: OverscrollConfiguration) :
    OverscrollEffect, androidx.compose.foundation.OverscrollEffect by OverscrollEffects.edgeEffect(context, configuration)

/** The no-op overscroll (NoOpOverscrollEffect). */
object NoOpOverscroll {
    /**
     * A separate delegating object, so it is not identical to NoOpOverscrollEffect.
     */
    @JvmField
    val INSTANCE: OverscrollEffect =
        object : OverscrollEffect, androidx.compose.foundation.OverscrollEffect by OverscrollEffects.noOp() {}
}
