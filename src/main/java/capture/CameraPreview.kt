package capture

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner

/**
 * The camera's live picture: [controller] is bound to [lifecycleOwner] while this is shown (which opens the camera),
 * and its cameras are unbound when it leaves.
 */
@Composable
fun CameraPreview(controller: a0.e, lifecycleOwner: LifecycleOwner) {
    DisposableEffect(controller, lifecycleOwner) {
        controller.bindToLifecycle(lifecycleOwner)
        onDispose { controller.n?.a?.c?.P() }
    }
    AndroidView(factory = { PreviewView(it) }, modifier = Modifier.fillMaxSize())
}
