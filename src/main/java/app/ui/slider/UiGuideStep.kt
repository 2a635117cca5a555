package app.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** What a UI-guide step points at; [label] is the DataStore key that records whether the step is still to be shown. */
interface GuideTarget {
    val label: String
}

/**
 * One step of a UI guide: the element it points at, the spotlight shape around it, the tooltip shown beside it, and
 * its states (shown or not, and the target's bounds in the root, which the target reports when it is laid out).
 */
class UiGuideStep(
    @JvmField val enumType: GuideTarget,
    @JvmField val backgroundShape: BackgroundShape,
    @JvmField val toolTipWidth: Int? = null,
    @JvmField val showToolTipAbove: Boolean = false,
    @JvmField val toolTipContent: @Composable () -> Unit,
) {
    /** The form of the guides whose tooltip is a composable lambda object (the capture screen's rationales). */
    @Suppress("UNCHECKED_CAST")
    constructor(enumType: GuideTarget, shape: BackgroundShape, rationaleContent: androidx.compose.runtime.internal.ComposableLambda) :
        this(enumType, shape, null, false, rationaleContent as Any as @Composable () -> Unit)

    @JvmField val showStep: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val targetCoordinates: MutableState<X0.d_2?> = mutableStateOf(null)

    /** How long the dimmed canvas waits before it fades in, once the step shows. */
    @JvmField val delayCanvasVisibilityMs: Int = 500
}

/**
 * Draws [step] while it shows: the screen dimmed except a spotlight (circle or rectangle) on the target, and the tooltip
 * below the target (above it when the step says so). The tooltip fades in [delaySeconds] after the canvas. A tap
 * dismisses the step; it counts as valid ([onDismiss] true) once the canvas delay has passed.
 */
@Composable
fun UiGuideOverlay(step: UiGuideStep, delaySeconds: Int, tooltipFadeMs: Int, onDismiss: (Boolean) -> Unit) {
    if (!step.showStep.value) return
    val canvasAlpha = remember(step) { Animatable(0f) }
    val tooltipAlpha = remember(step) { Animatable(0f) }
    val deadline = remember(step) { mutableLongStateOf(Long.MAX_VALUE) }
    LaunchedEffect(step, step.showStep.value) {
        TimeoutUpdateCoroutine(step, deadline, null).invoke(this, null)
        PressFeedbackAnimation(step, canvasAlpha)()
    }
    LaunchedEffect(step) { DelayedAnimation(step, delaySeconds, tooltipAlpha, tween(tooltipFadeMs.coerceAtLeast(1)))() }
    val target = step.targetCoordinates.value
    Box(
        Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null) {
            onDismiss(System.currentTimeMillis() >= deadline.longValue)
        }
    ) {
        Canvas(Modifier.fillMaxSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).alpha(canvasAlpha.value)) {
            drawRect(Color.Black.copy(alpha = 0.6f))
            if (target != null) {
                val topLeft = Offset(target.a, target.b)
                val size = Size(target.c - target.a, target.d - target.b)
                when (step.backgroundShape) {
                    BackgroundShape.CIRCLE -> drawCircle(
                        Color.Transparent, maxOf(size.width, size.height) / 2f + 8f,
                        Offset(topLeft.x + size.width / 2f, topLeft.y + size.height / 2f), blendMode = BlendMode.Clear
                    )
                    BackgroundShape.RECTANGLE -> drawRoundRect(
                        Color.Transparent, topLeft, size, CornerRadius(16f, 16f), blendMode = BlendMode.Clear
                    )
                }
            }
        }
        val density = LocalDensity.current
        val y = when {
            target == null -> 0
            step.showToolTipAbove -> (target.b - with(density) { 160.dp.toPx() }).toInt().coerceAtLeast(0)
            else -> target.d.toInt()
        }
        val width = step.toolTipWidth?.let { with(density) { it.toDp() } } ?: 300.dp
        Box(Modifier.offset { IntOffset(0, y) }.padding(16.dp).width(width).alpha(tooltipAlpha.value)) {
            step.toolTipContent()
        }
    }
}
