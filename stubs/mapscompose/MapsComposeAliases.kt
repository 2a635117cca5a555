// maps-compose classes under the readable names the minifier left in mapscompose: the real classes.
package mapscompose

/** CameraPositionState */
typealias CameraState = com.google.maps.android.compose.CameraPositionState
typealias MapProperties = com.google.maps.android.compose.MapProperties
typealias MapUiSettings = com.google.maps.android.compose.MapUiSettings
