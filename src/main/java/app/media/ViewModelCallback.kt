package app.media

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import app.imaging.BreastImageViewModel
import java.nio.ByteBuffer

/**
 * Receives the pixels of a screenshot of the simulation (RGBA, bottom row first, of the view's size) and hands the
 * picture to share to the view model (its share trigger): upright, with [text] as a caption along the bottom.
 */
class ViewModelCallback(
    private val kind: Int,
    private val viewModel: BreastImageViewModel,
    private val text: String,
) : SnapshotCallback {
    override fun invoke(pixels: ByteBuffer): Any? {
        val size = (viewModel.viewSize.value as K1.j_2).a
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        pixels.rewind()
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        frame.copyPixelsFromBuffer(pixels)
        val upright = Bitmap.createBitmap(frame, 0, 0, width, height, Matrix().apply { preScale(1f, -1f) }, false)
        val canvas = Canvas(upright)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = height * 0.03f
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
        }
        canvas.drawText(text, (width - paint.measureText(text)) / 2f, height - paint.textSize, paint)
        viewModel.shareTrigger.postValue(upright)
        return Unit
    }
}
