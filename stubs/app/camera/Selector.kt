package app.camera

import androidx.camera.core.CameraSelector

/** CameraX's CameraSelector under the name of the decompiled code: the front and back camera selectors. */
class Selector private constructor(val real: CameraSelector) {
    companion object {
        @JvmField
        val FRONT = Selector(CameraSelector.DEFAULT_FRONT_CAMERA)

        @JvmField
        val BACK = Selector(CameraSelector.DEFAULT_BACK_CAMERA)
    }
}
