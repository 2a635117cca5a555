/*
 * Completion handler for a video recording, chosen by kind. Kind 0 expects the recorded File and
 * posts it to videoFile; any other kind expects a Throwable and sets VIDEO_TAKING_ERROR. Both
 * paths first clear activeRecording, reset and reproject the renderer, and empty listPair.
 */
package app.imaging

import app.mesh.SceneRenderer
import java.io.File

class FileCallback(
    private val viewModel: BreastImageViewModel,
    private val cleaner: SceneRenderer,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val file = p1 as File
                viewModel.activeRecording = null
                cleaner.resetView()
                cleaner.updateProjection()
                viewModel.listPair.value = Pair(emptyList(), emptyList())
                viewModel.videoFile.post(file)
            }
            else -> {
                p1 as Throwable
                viewModel.activeRecording = null
                cleaner.resetView()
                cleaner.updateProjection()
                viewModel.listPair.value = Pair(emptyList(), emptyList())

                viewModel.errorState.value = VideoCaptureError.VIDEO_TAKING_ERROR
            }
        }
    }
}
