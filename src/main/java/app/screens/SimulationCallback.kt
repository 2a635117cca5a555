/*
 * Handles one callback argument from the simulation screen, picked by kind: a guide step, a back
 * press, a bitmap, a recorded video file or a clicked URL. Null bitmaps and null files are
 * ignored.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import app.capture.GuideRefreshLauncher
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.ContactTarget
import com.peldevik.lindapp.activities.ShowAndShareVideoActivity
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.network.LindappUrl
import app.capture.GuideStep as UiEvent
import kotlinx.coroutines.launch

import java.io.File

class SimulationCallback(val activity: SimulationActivity, val kind: Int) : M8.c_2 {
	override fun invoke(a: Any?): Any? {
		val activity: SimulationActivity = this.activity
		when (this.kind) {
			0 -> {
				val event = a as UiEvent
				// The step's label goes through f4.s_2.v, and a GuideRefreshLauncher built with
				// the activity's guide steps runs in the activity's lifecycle scope.
				androidx.lifecycle.U_2.g(activity).launch { GuideRefreshLauncher(activity, f4.s_2.v(event.label), activity.uiGuideSteps).launch(this) }
			}
			1 -> {
				a as androidx.activity.OnBackPressedCallback
				activity.navigateToMain()
			}
			2 -> {
				val bitmap = a as Bitmap?
				if (bitmap != null) {
					val applicationContext: Context = activity.applicationContext
					// Saving runs in a coroutine on W8.P_2.b, started from the activity's
					// lifecycle scope.
					W8.F_2.A(
						androidx.lifecycle.U_2.g(activity),
						W8.P_2.b,
						0,
						SaveBitmapCoroutine(activity, bitmap, applicationContext, null),
						2
					)
				}
			}
			3 -> {
				val file = a as File?
				if (file != null) {
					// The view-model's video file is cleared before the player activity starts;
					// the path and the body part go along as string extras.
					activity.simulationViewModel.videoFile.value = null
					val intent = Intent(activity, ShowAndShareVideoActivity::class.java)
					intent.putExtra("videoPath", file.absolutePath)
					intent.putExtra("bodyPart", "BREAST")
					activity.startActivity(intent)
				}
			}
			else -> {
				val url = a as LindappUrl
				activity.urlViewModel.handleLinkClick(url, ContactTarget.BREAST, ContactSource.SIMULATION, activity)
			}
		}
		return z8.p_2.a
	}

}
