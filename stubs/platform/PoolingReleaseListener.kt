package platform

import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener

/** Compose's pooling-container listener under a readable name: disposes the view's composition when released. */
class PoolingReleaseListener(val view: AbstractComposeView) : PoolingContainerListener {
    override fun onRelease() = view.disposeComposition()
}
