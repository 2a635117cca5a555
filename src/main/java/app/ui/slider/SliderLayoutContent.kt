/*
 * Draws a horizontal volume slider inside a constraint-aware box. It has a rounded track that
 * takes taps and horizontal drags, and a filled segment bounded by MinMaxThumb.computeRange. A
 * grey halo's opacity follows volumeFlow, and a round thumb is drawn as well. The gesture handlers
 * get the same MutableFloatState objects that size the segment and place the halo and thumb. Boxes
 * stack in call order, so the thumb is drawn last, on top.
 */
package app.ui.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.ui.range.MinMaxThumb

@Composable
fun BoxWithConstraintsScope.SliderLayoutContent(
    parentPaddingPx: Dp,
    thumbWidth: Dp,
    volumeDb: MutableFloatState,
    leftVolumeDb: MutableFloatState,
    rightVolumeDb: MutableFloatState,
    interactionSource: MutableState<Any?>,
    sliderStartOffsetDb: MutableState<Any?>,
    sliderEndOffsetDb: MutableState<Any?>,
    baseVolumeDb: Float,
    maxVolumeDb: Float,
    minVolumeDb: Float,
    volumeFlow: State<Float>
) {
    // Track width in pixels, without the padding on both sides. For example, maxWidth 300 dp and
    // padding 16 dp at density 2 give (300 − 32) × 2 = 536 px.
    val contentWidth = with(LocalDensity.current) { (maxWidth - parentPaddingPx * 2).toPx() }

    val mainModifier = Modifier
        .padding(horizontal = parentPaddingPx)
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.large)
        .height(thumbWidth)
        .background(MaterialTheme.colorScheme.surfaceVariant)

    // Keyed on contentWidth, so the handler holds the current width and a new one is built only
    // when the width changes.
    val tapHandler = remember(contentWidth) {
        DragInputHandler(
            contentWidth,
            volumeDb,
            leftVolumeDb,
            rightVolumeDb,
            interactionSource,
            sliderStartOffsetDb
        )
    }
    val dragHandler = remember(contentWidth) {
        SliderDragHandler2(
            sliderEndOffsetDb,
            sliderStartOffsetDb,
            contentWidth,
            volumeDb,
            leftVolumeDb,
            rightVolumeDb,
            interactionSource
        )
    }

    // Each handler is also its own pointerInput key, so its gesture coroutine restarts whenever
    // remember yields a new handler.
    val pointerInputModifier = mainModifier
        .pointerInput(tapHandler, tapHandler)
        .pointerInput(dragHandler, dragHandler)

    Box(modifier = pointerInputModifier)

    // Filled part of the track, positioned by the range computed from the current value
    val innerModifier = Modifier
        .padding(horizontal = parentPaddingPx)
        .clip(MaterialTheme.shapes.large)
        .height(thumbWidth)

    Row(modifier = innerModifier) {
        val startOffset = MinMaxThumb.computeRange(
            baseVolumeDb,
            maxVolumeDb,
            minVolumeDb,
            volumeDb.floatValue
        ).first
        // This box draws nothing; it only takes up space ahead of the filled segment.
        val minThumbModifier = Modifier.fillMaxWidth(startOffset)
        Box(modifier = minThumbModifier)

        // Same arguments as the call above, so both calls give the same range. Reading
        // volumeDb.floatValue during composition makes this content recompose when that value
        // changes.
        val endOffset = MinMaxThumb.computeRange(
            baseVolumeDb,
            maxVolumeDb,
            minVolumeDb,
            volumeDb.floatValue
        ).second
        val maxThumbModifier = Modifier
            .fillMaxWidth(endOffset)
            .fillMaxHeight()
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.primary)
        Box(modifier = maxThumbModifier)
    }

    // Kept per contentWidth. The lambda form of offset is evaluated at placement, and the halo is
    // twice the thumb's size.
    val haloOffset = remember(contentWidth) { HaloOffsetCalculator(contentWidth, parentPaddingPx, volumeDb) }
    val haloModifier = Modifier
        .offset(haloOffset)
        .clip(MaterialTheme.shapes.extraLarge)
        .size(parentPaddingPx * 4)
        .background(Color.Gray.copy(alpha = volumeFlow.value))

    Box(modifier = haloModifier)

    // Keyed on the scope instance rather than contentWidth, because the calculator reads maxWidth
    // from the scope each time it runs.
    val leftVolumeCallback = remember(this) { ThumbOffsetCalculator(this, parentPaddingPx, volumeDb) }
    val spacerModifier = Modifier
        .offset(leftVolumeCallback)
        .clip(MaterialTheme.shapes.large)
        .size(parentPaddingPx * 2)
        .background(MaterialTheme.colorScheme.primary)

    Box(modifier = spacerModifier)
}
