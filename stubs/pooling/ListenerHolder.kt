// The listener holder of androidx.customview's pooling container (one per view, under its tag) under the readable
// name the minifier left in pooling: the listeners to call when the view is released from a pool.
package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

class ListenerHolder {
    @JvmField val listeners = ArrayList<PoolingContainerListener>()
}
