/*
 * Runs one of four actions on a shared RotatableImageState, chosen by kind: 0 hides the view, 1
 * sends a null result, 2 crops the displayed bitmap and sends it with a region of interest, and
 * any other value rotates the bitmap. Every action reads from or writes back into the state, so
 * the crop uses the size, zoom and offset current at invocation.
 */
package com.peldevik.lindapp

import analytics.AnalyticsHolder
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import kotlin.math.min
import app.util3.CommonUtils

/**
 * Extends Function0<Unit> so an instance can be passed wherever a () -> Unit callback is expected.
 */
internal class CropStateAction(private val state: RotatableImageState, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
        0 -> {
            state.visible.value = false
        }
        1 -> {
            state.source.invoke(null, null)
        }
        2 -> {
            val selectedTemplate = ContextCompat.getDrawable(state.context, state.iconRes)!!
            val templateWidth = selectedTemplate.intrinsicWidth
            val templateHeight = selectedTemplate.intrinsicHeight
            val imageSize = state.size.value

            // region of the view to crop
            val cropRect: RectF? = CommonUtils.centerCropRect(
                imageSize.first, imageSize.second,
                state.intrinsicWidth, state.intrinsicHeight
            )

            // send the result through the result function
            if (cropRect == null) {
                // A null crop region sends a null bitmap and a null rect, the same result as kind
                // 1.
                state.source.invoke(null, null)
            } else {
                // add some extra space around the crop area
                val percentageOfCroppedBitmapToAddOnEachSide = .25f
                // Half of the percentage is added on each side, so a 100-wide crop grows by 12.5
                // per side to 125.
                val addOn = percentageOfCroppedBitmapToAddOnEachSide / 2f
                val expandedCropRect = RectF(
                    cropRect.left - cropRect.width() * addOn,
                    cropRect.top - cropRect.height() * addOn,
                    cropRect.right + cropRect.width() * addOn,
                    cropRect.bottom + cropRect.height() * addOn
                )

                // shrink the expanded area again on each side
                val percentageOfMaximuCroppedBitmapActuallyVisible = .15f
                val moreShrink = percentageOfMaximuCroppedBitmapActuallyVisible

                // Each side moves inward by 15% of the expanded size: 125 becomes 125 - 2 * 18.75
                // = 87.5.
                val shrunkerExpandedCropRect = RectF(
                    expandedCropRect.left + expandedCropRect.width() * moreShrink,
                    expandedCropRect.top + expandedCropRect.height() * moreShrink,
                    expandedCropRect.right - expandedCropRect.width() * moreShrink,
                    expandedCropRect.bottom - expandedCropRect.height() * moreShrink
                )

                // Fit-to-view scale, capped at 1 so small bitmaps are not enlarged; a 1000x2000
                // bitmap in a 500x500 view gives min(0.5, 0.25) = 0.25.
                val ratio = min(
                    state.size.value.first / state.getBitmap().width.toFloat(),
                    state.size.value.second / state.getBitmap().height.toFloat()
                ).coerceAtMost(1f)
                // Dividing by zoom maps the view-space half-extents and pan offset into bitmap
                // pixels around the bitmap center, shifted opposite to the offset.
                val zoom = state.zoom.f() * ratio
                val widthHalf = shrunkerExpandedCropRect.width() / 2f / zoom
                val heightHalf = shrunkerExpandedCropRect.height() / 2f / zoom
                val cx = state.getBitmap().width / 2f
                val cy = state.getBitmap().height / 2f
                val left = -widthHalf - state.offset.value.x / zoom + cx
                val top = -heightHalf - state.offset.value.y / zoom + cy
                val right = widthHalf - state.offset.value.x / zoom + cx
                val bottom = heightHalf - state.offset.value.y / zoom + cy
                val srcBounds = Rect(
                    left.toInt(),
                    top.toInt(),
                    right.toInt(),
                    bottom.toInt()
                )
                val destBounds = Rect(
                    0,
                    0,
                    shrunkerExpandedCropRect.width().toInt(),
                    shrunkerExpandedCropRect.height().toInt()
                )
                // The output bitmap keeps the view-space size, so drawBitmap scales the source
                // region to fill it.
                val bitmap = createBitmap(
                    shrunkerExpandedCropRect.width().toInt(),
                    shrunkerExpandedCropRect.height().toInt()
                )
                val canvas = Canvas(bitmap)
                canvas.drawBitmap(state.getBitmap(), srcBounds, destBounds, null)

                // region of interest inside the cropped bitmap, its bottom stretched around the center by extraBitmapRows
                val extraBitmapRows = 1.25f
                // The stretch moves bottomRatio 1.25 times as far from the middle; a square crop
                // gives about 0.91, then about 1.01.
                val bottomRatio = 0.37f + bitmap.width.toFloat() / bitmap.height * 0.53999996f
                val bottomRatioExtended = 0.5f +
                        ((bottomRatio - 0.5f) * extraBitmapRows)
                // The region of interest is expressed as fractions of the cropped bitmap's width
                // and height.
                state.source.invoke(
                    bitmap,
                    RectF(
                        bitmap.width * 0.16250002f,
                        bitmap.height * 0.3375f,
                        bitmap.width * 0.8375f,
                        bitmap.height * bottomRatioExtended
                    )
                )
            }
        }
        else -> {
            // store statistics
            AnalyticsHolder.getInstance().logEvent("gallery_image_rotated", Bundle())
            val matrix = Matrix()
            // A 270-degree rotation is a quarter turn counterclockwise, which swaps width and
            // height.
            matrix.postRotate(270F)
            state.bitmapState.value = Bitmap.createBitmap(
                state.getBitmap(), 0, 0, state.getBitmap().width, state.getBitmap().height,
                matrix, true
            )
        }
    }
    }
}
