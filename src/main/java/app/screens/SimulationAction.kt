/*
 * Runs one of four simulation-screen actions, picked by kind: setting a network error, requesting
 * a screenshot, starting a video recording, or calling contactClinic(false). The screenshot and
 * video branches act on the view-model's current renderer and leave it alone when it is null. In
 * both branches the analytics event is logged whether or not a renderer exists, with body_part set
 * from BREAST.
 */
package app.screens

import android.os.Bundle

import com.peldevik.lindapp.AnalyticsBodyPart
import com.peldevik.lindapp.ViewMode
import com.peldevik.lindapp.activities.SimulationActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.imaging.FileCallback as RecordingCallback
import app.imaging.SimulationError
import app.media.RecordVideoCoroutine
import app.media.VideoBuildState as VideoRecorder
import app.media.ViewModelCallback
import app.mesh.SceneRenderer as Renderer
import app.mesh.SnapshotOrder as ScreenshotRequest

class SimulationAction(val activity: SimulationActivity, val kind: Int) : M8.a {
	override fun invoke(): Any? {
		// kind 0 sets a network error. Any kind above 2 calls contactClinic(false).
		when (this.kind) {
			0 -> {
				val viewModel = this.activity.simulationViewModel
				val error = SimulationError.NETWORK_ERROR
				viewModel.error.value = error
			}
			1 -> {
				val activity: SimulationActivity = this.activity
				val viewModel = activity.simulationViewModel
				val text = activity.getString(2131820945)
				val renderer = viewModel.renderer.value as Renderer?
				if (renderer != null) {
					val viewSize = viewModel.viewSize
					// Width and height are packed into one long
					val width = ((viewSize.value as K1.j_2).a shr 32).toInt()
					val height = ((viewSize.value as K1.j_2).a and 0xffffffffL).toInt()
					val callback = ViewModelCallback(14, viewModel, text)
					// The request carries the current view size and a ViewModelCallback holding
					// the string fetched above.
					renderer.pendingScreenshot = ScreenshotRequest(width, height, callback)
				}
				val bodyPart = AnalyticsBodyPart.BREAST
				val analytics: FirebaseAnalytics = m6.a.a()
				val bundle = Bundle()
				bundle.putString("body_part", bodyPart.analyticsValue())
				analytics.logEvent("create_screenshot", bundle)
			}
			2 -> {
				val activity: SimulationActivity = this.activity
				val viewModel = activity.simulationViewModel
				val applicationContext = activity.applicationContext
				val renderer = viewModel.renderer.value as Renderer?
				if (renderer != null) {
					val bitmap = viewModel.simulationBitmap
					val filesDir = applicationContext.filesDir
					// The video path is files_to_share/video.mp4 under the app's files directory,
					// so every recording uses the same path.
					val file = K8.l_2.T(K8.l_2.T(filesDir, "files_to_share"), "video.mp4")
					val scope = androidx.lifecycle.U_2.i(viewModel)
					val onStart = RecordingCallback(viewModel, renderer, 0)
					// The two RecordingCallback objects differ only by their last argument, 0 or
					// 1, and are handed to the recorder as its start and finish callbacks.
					val onFinish = RecordingCallback(viewModel, renderer, 1)
					val progress = F0.b0_2.of(viewModel.recordingProgress)
					val recorder = VideoRecorder(bitmap, file, applicationContext, scope, onStart, onFinish, progress)
					// The view mode is set to THREE_D, and the renderer is prepared and reset
					// before the recording coroutine is launched in the view-model's scope.
					viewModel.viewMode = ViewMode.THREE_D
					renderer.prepareRecording()
					renderer.resetRecording()
					W8.F_2.A(androidx.lifecycle.U_2.i(viewModel), null, 0, RecordVideoCoroutine(renderer, recorder, null), 3)
				}
				val bodyPart = AnalyticsBodyPart.BREAST
				val analytics: FirebaseAnalytics = m6.a.a()
				val bundle = Bundle()
				bundle.putString("body_part", bodyPart.analyticsValue())
				analytics.logEvent("create_video", bundle)
			}
			else -> {
				val activity: SimulationActivity = this.activity
				activity.contactClinic(false)
			}
		}
		return z8.p_2.a
	}

}
