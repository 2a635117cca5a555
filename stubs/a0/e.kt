// Stand-in for CameraX's LifecycleCameraController under its R8 name a0.e: a plain camera device for hosts without
// one (Robolectric). Binding opens the camera whose lens faces the way cameraSelector asks, among the cameras that
// CameraManager lists; each of its pictures is the next image file (in name order) of the folder that the system property
// lindapp.camera.frames names. Fields: D the bound lifecycle owner, m the open camera's id, n the provider binding.
package a0

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.Executor

class e(private val context: Context) {
    @JvmField var D: LifecycleOwner? = null

    @JvmField var m: String? = null

    @JvmField var n: p_2? = null

    /** Pictures this device has taken, which picks the next image of the folder. */
    private var taken = 0

    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        set(value) {
            field = value
            D?.let { bindToLifecycle(it) }
        }

    /** The lens facing of [cameraSelector] (CameraSelector.LENS_FACING_FRONT or _BACK). */
    val lensFacing: Int
        get() = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK

    /** Opens the camera facing the selected way; m stays null when the device has none. */
    fun bindToLifecycle(owner: LifecycleOwner) {
        D = owner
        val provider = R.e.getInstance(context)
        n = p_2(provider)
        provider.c.add(this)
        val wanted = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraCharacteristics.LENS_FACING_FRONT
        else CameraCharacteristics.LENS_FACING_BACK
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        m = manager.cameraIdList.firstOrNull { manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == wanted }
    }

    /** Takes a picture on the open camera: [onCaptured] gets it, or [onError] says why there is none. */
    fun takePicture(executor: Executor, onCaptured: (Bitmap) -> Unit, onError: (Exception) -> Unit) {
        val frame = if (m == null) null else nextFrame()
        executor.execute {
            when {
                m == null -> onError(IllegalStateException("no camera is open"))
                frame == null -> onError(IllegalStateException("the camera delivered no image"))
                else -> onCaptured(frame)
            }
        }
    }

    private fun nextFrame(): Bitmap? {
        val folder = System.getProperty("lindapp.camera.frames")?.let { File(it) } ?: return null
        val file = folder.listFiles()?.filter { it.isFile }?.sortedBy { it.name }?.getOrNull(taken) ?: return null
        taken++
        return BitmapFactory.decodeFile(file.path)
    }

}
