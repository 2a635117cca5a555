/*
 * Holds four polylines, one for each BreastSide. It draws the one chosen by the requested side as
 * white 2-pixel segments on an opaque black ARGB bitmap of the given size. The four short-named
 * properties delegate through property references to the long-named lateinit fields, so both names
 * share one storage. Only the polyline for the requested side has to be assigned before rendering.
 */
package app.calibration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.media.Vector2

class BreastLineRenderer {
    lateinit var leftBreastLineDoctorPovPatientFacingRightImageBorder: Array<Vector2>
    lateinit var leftBreastLineDoctorPovPatientFacingCamera: Array<Vector2>
    lateinit var rightBreastLineDoctorPovPatientFacingCamera: Array<Vector2>
    lateinit var rightBreastLineDoctorPovPatientFacingLeftImageBorder: Array<Vector2>
    /**
     * Delegating to a property reference reads and writes the lateinit field itself. Reading
     * leftBorderLine before assignment therefore throws just as the field does.
     */
    var leftBorderLine: Array<Vector2> by this::leftBreastLineDoctorPovPatientFacingRightImageBorder
    var leftCameraLine: Array<Vector2> by this::leftBreastLineDoctorPovPatientFacingCamera
    var rightCameraLine: Array<Vector2> by this::rightBreastLineDoctorPovPatientFacingCamera
    var rightBorderLine: Array<Vector2> by this::rightBreastLineDoctorPovPatientFacingLeftImageBorder

    /**
     * Points are used as bitmap pixel coordinates with no scaling, and parts of segments outside
     * width by height are clipped by the canvas. Reading the chosen polyline before it is assigned
     * throws.
     */
    fun renderBreastLine(
        width: Int,
        height: Int,
        captureAngle: BreastSide
    ): Bitmap =

        (when (captureAngle) {
            BreastSide.LEFT_BREAST_FACING_RIGHT_BORDER
            -> leftBreastLineDoctorPovPatientFacingRightImageBorder

            BreastSide.LEFT_BREAST_FACING_CAMERA
            -> leftBreastLineDoctorPovPatientFacingCamera

            BreastSide.RIGHT_BREAST_FACING_CAMERA
            -> rightBreastLineDoctorPovPatientFacingCamera

            BreastSide.RIGHT_BREAST_FACING_LEFT_BORDER
            -> rightBreastLineDoctorPovPatientFacingLeftImageBorder
        }).let { polyline ->

            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
                .also { bitmap ->

                    val canvas = Canvas(bitmap)

                    val strokePaint =
                        Paint().apply {
                            color =
                                android.graphics.Color.WHITE

                            strokeWidth = 2f

                            style =
                                Paint.Style.STROKE
                        }

                    val backgroundPaint =
                        Paint().apply {
                            color =
                                android.graphics.Color.BLACK

                            style =
                                Paint.Style.FILL
                        }

                    // The whole bitmap is filled black first, so the result is white lines on an
                    // opaque background rather than on transparent pixels.
                    canvas.drawPaint(
                        backgroundPaint
                    )

                    // Each consecutive pair of points becomes one segment, so n points give n-1
                    // segments. An empty or single-point polyline yields an all-black bitmap.
                    for (index in 1 until polyline.size) {
                        val start = polyline[index - 1]
                        val end = polyline[index]

                        canvas.drawLine(
                            start.x.toFloat(),
                            start.y.toFloat(),
                            end.x.toFloat(),
                            end.y.toFloat(),
                            strokePaint
                        )
                    }
                }
        }
}
