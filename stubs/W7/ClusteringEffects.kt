// The effects of the clustering composable (maps-compose-utils' Clustering and ResetMapListeners) under their minified
// names in W7: each is the suspend block that LaunchedEffect runs, handed on as a Function2 (scope, continuation).
package W7

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private fun effect(block: suspend CoroutineScope.() -> Unit) = block as Function2<Any?, Any?, Any?>

/** Clusters again each time the camera stops moving. */
class b_2(state: CameraPositionState, clusterManager: ClusterManager<*>, @Suppress("UNUSED_PARAMETER") c: Any?) :
    Function2<Any?, Any?, Any?> by effect({
        snapshotFlow { state.isMoving }.collect { moving -> if (!moving) clusterManager.onCameraIdle() }
    })

/** Puts the current items into the manager and clusters them, each time the items change. */
@Suppress("UNCHECKED_CAST")
class c_2(items: State<*>, clusterManager: ClusterManager<*>, @Suppress("UNUSED_PARAMETER") c: Any?) :
    Function2<Any?, Any?, Any?> by effect({
        val manager = clusterManager as ClusterManager<ClusterItem>
        snapshotFlow { (items.value as Collection<ClusterItem>).toList() }.collect { list ->
            manager.clearItems()
            manager.addItems(list)
            manager.cluster()
        }
    })

/** Takes the map's listeners back (reattach) on the main thread's next turn, after the manager has set its own. */
class d_2(reattach: M8.a, @Suppress("UNUSED_PARAMETER") c: Any?) :
    Function2<Any?, Any?, Any?> by effect({
        Handler(Looper.getMainLooper()).post { reattach.invoke() }
    })
