// The Maps SDK's LocationSource under the name location.LocationProvider.
package location

typealias LocationProvider = com.google.android.gms.maps.LocationSource
