/*
 * Shows a captured bitmap that the user can pinch to zoom and drag, under a tinted guide outline
 * drawn for the capture angle, with a continue button below and a reset control in the top corner.
 * ImageStageScreen splits the screen into a stage area and a bottom button bar, and composes
 * ImageStageContent inside BoxWithConstraints so the stage size is known. All view state lives in
 * the shared RotatableImageState: zoom and offset drive the bitmap's graphics layer, size records
 * the stage in pixels, and scale keeps the fit zoom for resetting. The continue button only sets
 * the model's visible flag, which brings up the confirm dialog.
 */
package com.peldevik.lindapp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.CaptureAngle
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import app.util3.CommonUtils
import app.util.LindappUtils

@Composable
internal fun ImageStageScreen(model: RotatableImageState, padding: PaddingValues) {
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        // Weight 1 gives the stage all the height the button bar leaves, so maxWidth and maxHeight
        // in ImageStageContent describe exactly the area left for the image.
        BoxWithConstraints(
            modifier = Modifier.weight(1f).background(MaterialTheme.colorScheme.background, RectangleShape),
        ) {
            ImageStageContent(model)
        }
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .background(MaterialTheme.colorScheme.background, RectangleShape),
        ) {
            Box(
                modifier = Modifier.padding(32.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Only opens the confirm dialog, which RotatableImageState.drawContent shows while
                // visible is true.
                Button(onClick = { model.visible.value = true }) {
                    Text(text = stringResource(R.string.s_camera_continue))
                }
            }
        }
    }
}

/**
 * Runs on each recomposition. It sets the fit scale on the first pass, draws the transformed
 * bitmap, then adds the band, guide frame and reset control. Later boxes stack above earlier ones,
 * so the gesture box covers the bitmap.
 */
@Composable
internal fun BoxWithConstraintsScope.ImageStageContent(model: RotatableImageState) {
    val availableWidth = maxWidth
    val availableHeight = maxHeight
    // size starts at (0, 0) and is overwritten below on every pass, so this branch runs only until
    // a stage size with both parts non-zero has been stored.
    val needsFit = model.size.value.first == 0f || model.size.value.second == 0f
    if (needsFit) {
        // Initial scale so the whole bitmap fits into the available area, never enlarged
        val widthRatio = with(LocalDensity.current) { availableWidth.toPx() } / model.bitmap!!.width
        val heightRatio =
            with(LocalDensity.current) { availableHeight.toPx() } / model.bitmap!!.height
        // For a 1080x1600 px stage and a 2160x2400 bitmap the ratios are 0.5 and about 0.67,
        // giving 0.5; any bitmap smaller than the stage in both directions gets 1.
        val fitScale = minOf(widthRatio, heightRatio).coerceAtMost(1f)
        // scale keeps the fit value so the reset control can put zoom back to it.
        model.scale = fitScale
        model.zoom.floatValue = fitScale
        with(LocalDensity.current) { 1.toDp() }
    }
    val density = LocalDensity.current
    model.size.value = Pair(
        with(density) { availableWidth.toPx() },
        with(density) { availableHeight.toPx() },
    )
    // Keyed on this scope and the model, so a new handler is built when either changes;
    // rememberTransformableState calls it with each gesture's zoom, pan and rotation changes.
    val handler = remember(this, model) { DragOffsetHandler(model, n0.q_2(this)) }
    val transformState = rememberTransformableState(handler)
    Box(
        modifier = Modifier.fillMaxSize().graphicsLayer {
            scaleX = model.zoom.floatValue
            scaleY = model.zoom.floatValue
            translationX = model.offset.value.x
            translationY = model.offset.value.y
        },
        contentAlignment = Alignment.Center,
    ) {
        Image(bitmap = model.bitmap!!.asImageBitmap(), contentDescription = null)
    }
    // Takes the stage size as dp values, not pixels, together with the guide drawable's intrinsic
    // size; a null result leaves out both the black band and the marker frame.
    val calculatedFrame = CommonUtils.layoutRect(
        availableWidth.value,
        availableHeight.value,
        model.intrinsicWidth,
        model.intrinsicHeight,
    )
    // Fraction of the height covered by the band that ends just below the frame's guide area
    val uiSpacerFraction = if (calculatedFrame != null && model.isActive) {
        val gap = calculatedFrame.height() * 0.03f
        val bracketDepth = calculatedFrame.height() * 0.32f
        // With a frame of height 400 and top 100 on an 800-high stage: gap 12, bracketDepth 128,
        // offset 128 + 100 - 400 = -172, zoomed -215, fraction (24 + 400 - 215) / 800 ≈ 0.26.
        val offset = bracketDepth + calculatedFrame.top - availableHeight.value / 2f
        // The factor matches the 1.25 scale on the guide icon below; that scale works from the
        // centre, so distances measured from the middle grow by the same factor.
        val zoomedOffset = offset * 1.25f
        (gap * 2f + (availableHeight.value / 2f + zoomedOffset)) / availableHeight.value
    } else {
        null
    }
    // This box covers the whole stage, so pinch and drag are picked up anywhere, including over
    // the band and frame.
    Box(
        modifier = Modifier.fillMaxSize().transformable(transformState),
        contentAlignment = Alignment.Center,
    ) {
        if (uiSpacerFraction != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                Box(
                    Modifier.fillMaxWidth().fillMaxHeight(uiSpacerFraction)
                        .background(Color.Black, RectangleShape),
                )
            }
        }
        // A flipScale of -1 mirrors the icon horizontally for the right-facing angle; both axes
        // get the same 1.25 scale as the band calculation.
        Image(
            painter = painterResource(model.iconRes),
            contentDescription = null,
            modifier = Modifier.graphicsLayer(scaleX = model.flipScale * 1.25f, scaleY = 1.25f),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
        )
        if (calculatedFrame != null) {
            // Sized to the frame in dp. Weights 3.6 and 1 put the marker row about 78% of the way
            // down the height that is left after the row's own height.
            Column(
                modifier = Modifier.width(calculatedFrame.width().dp).height(calculatedFrame.height().dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.weight(3.6f))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // With a marker box 0.15 of the row wide, the weights split the other 0.85. At
                    // 1 and 0.62, the left gets about 0.52 and the right 0.33, moving the marker
                    // right. Equal weights centre it.
                    val (topPw, topPh) = when (model.angle) {
                        CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> Pair(1f, 1f)
                        CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> Pair(1f, 0.62f)
                        CaptureAngle.PATIENT_FACING_CAMERA -> Pair(0.62f, 1f)
                    }
                    Spacer(Modifier.weight(topPw))
                    // The marker is 15% of the row's width and 7% of its maximum height, with a
                    // 54% alpha primary border over a 20% alpha fill.
                    Box(
                        Modifier.clip(MaterialTheme.shapes.medium)
                            .border(
                                2.dp,
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.54f),
                                MaterialTheme.shapes.medium,
                            )
                            .fillMaxWidth(0.15f)
                            .fillMaxHeight(0.07f)
                            .padding()
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f), RectangleShape),
                    )
                    Spacer(Modifier.weight(topPh))
                }
                Spacer(Modifier.weight(1f))
            }
        }
    }
    Box(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        contentAlignment = Alignment.TopEnd,
    ) {
        Box(
            modifier = Modifier.clip(CircleShape).clickable {
                model.zoom.floatValue = model.scale
                model.offset.value = X0.c_2.of(0f, 0f)
            },
        ) {
            LindappUtils.drawIcon(
                painterResource(R.drawable.image_return),
                TakePatientImagesActivity.GUIDE_WIDTH,
                TakePatientImagesActivity.GUIDE_HEIGHT,
            )
        }
    }
}
