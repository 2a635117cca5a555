// Stand-in for maps-compose's IndoorStateChangeListener under the name mapscompose.IndoorStateListener: is one;
// DEFAULT hands on to the library's DefaultIndoorStateChangeListener.
package mapscompose

import com.google.android.gms.maps.model.IndoorBuilding
import com.google.maps.android.compose.DefaultIndoorStateChangeListener
import com.google.maps.android.compose.IndoorStateChangeListener

interface IndoorStateListener : IndoorStateChangeListener {
    companion object {
        @JvmField val DEFAULT: IndoorStateListener = object : IndoorStateListener {
            override fun onIndoorBuildingFocused() = DefaultIndoorStateChangeListener.onIndoorBuildingFocused()
            override fun onIndoorLevelActivated(building: IndoorBuilding) =
                DefaultIndoorStateChangeListener.onIndoorLevelActivated(building)
        }
    }
}
