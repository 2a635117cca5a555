package app.media

import android.graphics.Bitmap
import android.graphics.Matrix
import app.mesh.SceneRenderer
import app.mesh.SnapshotOrder
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Records the frames of the simulation video: the 3D model turned once around, a frame every [VideoBuildState.angleStep]
 * degrees, each read back from the renderer after it drew it and scaled to the video's width. Then the video is built
 * from them (FrameMergeContinuation) on a background dispatcher, in the recorder's scope.
 */
class RecordVideoCoroutine(
    private val renderer: SceneRenderer,
    private val recorder: VideoBuildState,
    completion: D8.d_2?,
) : SuspendTask(completion) {
    override fun copy(completion: D8.d_2?): SuspendTask = RecordVideoCoroutine(renderer, recorder, completion)

    override suspend fun run() {
        val width = renderer.viewWidth
        val height = renderer.viewHeight
        for (angle in 0 until 360 step recorder.angleStep) {
            renderer.rotationY = angle.toFloat()
            val pixels = suspendCancellableCoroutine<ByteBuffer> { continuation ->
                renderer.pendingScreenshot = SnapshotOrder(width, height, object : SnapshotCallback {
                    override fun invoke(p1: ByteBuffer): Any? = continuation.resume(p1)
                })
            }
            recorder.frames.add(videoFrame(pixels, width, height))
        }
        renderer.rotationY = 0f
        W8.F_2.A(recorder.outputOptions, Dispatchers.Default, 0, FrameMergeContinuation(recorder, null), 2)
    }

    /** The frame upright and scaled to the video's width (1080), at most as high as the video leaves it (1248). */
    private fun videoFrame(pixels: ByteBuffer, width: Int, height: Int): Bitmap {
        pixels.rewind()
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        frame.copyPixelsFromBuffer(pixels)
        val scale = 1080f / width
        val upright = Bitmap.createBitmap(frame, 0, 0, width, height, Matrix().apply { preScale(scale, -scale) }, true)
        return if (upright.height <= 1248) upright else Bitmap.createBitmap(upright, 0, (upright.height - 1248) / 2, upright.width, 1248)
    }
}
