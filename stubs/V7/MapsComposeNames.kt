// maps-compose types under their minified names in V7: A_2 the map's applier (maps-compose's MapApplier is internal
// to its module, so the name stands for the applier class it extends), j_2 the camera position state (l_2.a, the
// composition local that provides it, is in l_2.java: it is internal to Kotlin callers).
package V7

typealias A_2 = androidx.compose.runtime.AbstractApplier<*>
typealias j_2 = com.google.maps.android.compose.CameraPositionState
