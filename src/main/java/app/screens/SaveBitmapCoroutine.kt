package app.screens

import android.content.Context
import android.graphics.Bitmap
import app.media.SuspendTask
import com.peldevik.lindapp.activities.SimulationActivity

/** Shares a screenshot of the simulation (shareScreenshot), launched on the IO dispatcher when the screenshot is ready. */
class SaveBitmapCoroutine(
    private val activity: SimulationActivity,
    private val bitmap: Bitmap,
    private val appContext: Context,
    completion: D8.d_2?,
) : SuspendTask(completion) {
    override fun copy(completion: D8.d_2?): SuspendTask = SaveBitmapCoroutine(activity, bitmap, appContext, completion)

    override suspend fun run() = shareScreenshot(activity, bitmap, appContext)
}
