// The Maps SDK's MapView under the name shared.MapView.
package shared

typealias MapView = com.google.android.gms.maps.MapView
