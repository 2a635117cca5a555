package N1

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stand-in for a merged function-reference class under its minified name N1.o_2: a reference to one of the marker
 * handlers of android-maps-utils' MarkerManager (the last argument picks which), as the clustering composable hands
 * them to maps-compose's InputHandler.
 */
class o_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(marker: Any?): Any? {
        val manager = boundReceiver as MarkerManager
        val m = marker as Marker
        when (kind) {
            2 -> return manager.onMarkerClick(m)
            3 -> manager.onInfoWindowClick(m)
            4 -> manager.onInfoWindowLongClick(m)
            5 -> manager.onMarkerDrag(m)
            6 -> manager.onMarkerDragEnd(m)
            7 -> manager.onMarkerDragStart(m)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
