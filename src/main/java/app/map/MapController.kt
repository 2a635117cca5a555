package app.map

/** The clinics map's camera state (maps-compose), whose projection gives the visible region. */
typealias MapController = com.google.maps.android.compose.CameraPositionState
