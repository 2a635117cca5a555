/*
 * Adapts a seven-argument capture callback to the activity. Each call starts ImageCaptureCoroutine
 * in the activity's lifecycleScope, passing landmarks as the capture angle and reordering the
 * other arguments to match.
 */
package app.screens

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.media.CaptureAngle
import com.peldevik.lindapp.FovAnalyticsTracking
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import app.imaging.ImageSource
import kotlinx.coroutines.launch

class CaptureResultHandler(private val receiver: TakePatientImagesActivity) :
    (Bitmap, Int, Int, CaptureAngle, ImageSource, FovAnalyticsTracking, Float?) -> Unit {
    override operator fun invoke(
        photo: Bitmap, cropWidth: Int, cropHeight: Int, landmarks: CaptureAngle,
        cameraPosition: ImageSource, analyticsTracking: FovAnalyticsTracking, zoomLevel: Float?,
    ) {
        // launch returns at once, so the caller is not blocked; the work is cancelled with the
        // scope if the activity's lifecycle is destroyed first.
        receiver.lifecycleScope.launch {
            ImageCaptureCoroutine(
                cameraPosition, photo, receiver, analyticsTracking, cropWidth, cropHeight, landmarks,
                zoomLevel,
            )
        }
    }
}
