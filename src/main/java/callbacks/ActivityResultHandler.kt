package callbacks

import androidx.activity.result.ActivityResultCallback
import app.callbacks.DispatchingAction
import com.peldevik.lindapp.activities.TakePatientImagesActivity

/**
 * Results of the activities' permission requests, told apart by kind: 25 the patient-images screen's camera
 * permission, whose answer goes to the screen's permission state (DispatchingAction 11 stores and reports it).
 */
class ActivityResultHandler(private val activity: Any, private val kind: Int) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            25 -> {
                val capture = activity as TakePatientImagesActivity
                DispatchingAction(capture.cameraPermissionGranted, 11)(result["android.permission.CAMERA"] == true)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
