/*
 * After a 200 ms pause, copies the renderer's view height and width into its surface size, then
 * attaches the capture session.
 */
package app.imaging

import app.mesh.SceneRenderer
import kotlinx.coroutines.delay

class DelayedStateUpdate(
    private val mesh: SceneRenderer,
    private val session: BreastImageSession,
) {
    // Suspend because delay() is a suspend function.
    suspend operator fun invoke() {
        delay(200L)
        mesh.surfaceHeight = mesh.viewHeight
        mesh.surfaceWidth = mesh.viewWidth
        mesh.captureSession = session
    }
}
