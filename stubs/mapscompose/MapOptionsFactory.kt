// Stand-in for maps-compose's googleMapOptionsFactory parameter type under the name mapscompose.MapOptionsFactory;
// DEFAULT makes plain GoogleMapOptions, as GoogleMap's default does.
package mapscompose

import com.google.android.gms.maps.GoogleMapOptions

fun interface MapOptionsFactory {
    fun create(): GoogleMapOptions

    companion object {
        @JvmField val DEFAULT = MapOptionsFactory { GoogleMapOptions() }
    }
}
