// android-maps-utils' ClusterManager under its minified name R7.c_2 (its markerManager, `a`, is an extension in app.util).
package R7

typealias c_2 = com.google.maps.android.clustering.ClusterManager<*>
