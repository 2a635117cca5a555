/*
 * Copies a raw pixel buffer sized to viewModel.imageSize into an ARGB_8888 bitmap and flips it
 * vertically. It then draws the given text as a centered caption near the bottom, a white outline
 * layer under black fill, and posts the finished bitmap to bitmapState.
 */
package app.imaging

import java.nio.ByteBuffer

class OverlayBitmapRenderer(private val viewModel: BreastImageViewModel, private val pixels: ByteBuffer, private val text: String) {
    suspend operator fun invoke() {
        val size = viewModel.imageSize.value
        val bitmap = android.graphics.Bitmap.createBitmap(size.width, size.height, android.graphics.Bitmap.Config.ARGB_8888)
        // The buffer must hold at least width × height × 4 bytes from its current position, or
        // copyPixelsFromBuffer throws.
        bitmap.copyPixelsFromBuffer(pixels)
        // Flip the image vertically.
        val matrix = android.graphics.Matrix()
        matrix.preScale(1f, -1f)
        // Scaling y by -1 sends rows to negative y, and translating by the height brings them
        // back. Row 0 ends up as the bottom row.
        matrix.postTranslate(0f, bitmap.height.toFloat())
        val bitmap2 = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The flipped bitmap is a separate copy, so the unflipped source is freed right away.
        bitmap.recycle()
        val canvas = android.graphics.Canvas(bitmap2)
        // Text height is 3% of the image height; the outline is 10% of that but never under 2 px.
        // A 1000 px tall image gives 30 px text and a 3 px outline, while 500 px gives 15 px text
        // and a 2 px outline (1.5 raised to 2).
        val textSize = bitmap2.height * 0.03f
        val strokeWidth = kotlin.math.max(textSize * 0.10f, 2.0f)
        val textPaint = android.text.TextPaint().apply {
            this.color = android.graphics.Color.BLACK
            this.textSize = textSize
            this.isAntiAlias = true
        }
        val textPaint2 = android.text.TextPaint().apply {
            this.color = android.graphics.Color.WHITE
            this.textSize = textSize
            this.isAntiAlias = true
            this.style = android.graphics.Paint.Style.STROKE
            this.strokeWidth = strokeWidth
        }
        val textWidth = (bitmap2.width * 0.90f).toInt()
        val build = android.text.StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth)
            .setAlignment(android.text.Layout.Alignment.ALIGN_CENTER)
            .build()
        val build2 = android.text.StaticLayout.Builder.obtain(text, 0, text.length, textPaint2, textWidth)
            .setAlignment(android.text.Layout.Alignment.ALIGN_CENTER)
            .build()
        canvas.save()
        // The text block is 90% of the width. Shifting right by half the leftover 10% centers it,
        // and it starts 83% of the way down.
        canvas.translate((bitmap2.width - bitmap2.width * 0.90f) / 2.0f, bitmap2.height * 0.83f)
        // White outline first, black text on top.
        build2.draw(canvas)
        build.draw(canvas)
        canvas.restore()
        viewModel.bitmapState.update(bitmap2)
    }
}
