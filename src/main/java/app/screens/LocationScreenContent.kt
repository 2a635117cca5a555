/*
 * Lays out the clinic locator screen as a composable that is invoked with the scaffold's padding.
 * A column puts the clinic map in its top 60 percent, with a small anchor box over the map's
 * center, and places the clinic list below it, padded clear of the navigation bar. The map and the
 * list share the clinic list, the user location, the map state object and onMarkerClick, so a
 * selection in either one reaches the same handler. The clinic card and status row are emitted
 * after the column, outside it, so their placement depends on the layout that calls invoke.
 */
package app.screens

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import clinic.Clinic
import cliniclist.ClinicMapList
import com.google.maps.android.compose.CameraPositionState
import common.ClinicCard
import common.StatusRow
import app.ui.slider.ClinicLoadState
import map.ClinicMapState
import mapview.ClinicMap
import markers.MarkerSelection
import viewmodel.ClinicListViewModel

class LocationScreenContent(
    private val scaffoldState: F0.i0_2<Any?>,
    private val mapState: MutableState<ClinicLoadState>,
    private val surgeonName: String,
    private val viewModel: ClinicListViewModel,
    private val onBack: () -> Unit,
    private val onMenu: () -> Unit,
    private val onRefresh: () -> Unit,
    private val markers: List<Clinic>,
    private val userLocation: Location?,
    private val selectedMarker: MutableState<CameraPositionState?>,
    private val onMarkerClick: (Any?) -> Unit,
    private val cameraState: ClinicMapState,
    private val uiState: MutableState<MarkerSelection>,
    private val filterState: MutableState<MarkerSelection>,
    private val searchState: MutableState<Boolean>,
    private val isMapReady: Boolean,
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        Column(modifier = Modifier
            .padding(paddingValues = scaffoldPadding)
            .fillMaxSize()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f), contentAlignment = Alignment.Center) {
                // uiState and filterState are read by value here, so changing either one
                // recomposes the map with the new targets. mapState and selectedMarker go in as
                // MutableState objects that the map can both read and replace.
                ClinicMap(clinics = markers,
                    userLocation = userLocation,
                    cameraTarget = uiState.value,
                    mapState = mapState,
                    selectedMarker = selectedMarker,
                    filterTarget = filterState.value,
                    onSelect = onMarkerClick)
                // The 40 dp box is centered and then moved up by half its height, 20 dp. That puts
                // its bottom edge on the center of the map area, and that is the position reported
                // to cameraState.
                val anchorHeight = 40.dp
                // Remembered per cameraState, so onGloballyPositioned keeps the same callback
                // across recompositions and passes the anchor's coordinates after layout.
                val onAnchorPositioned = remember(cameraState) {
                    { coordinates: LayoutCoordinates -> cameraState.onAnchorPositioned(coordinates) }
                }
                // Empty anchor box whose layout position is reported to the map state
                Box(modifier = Modifier
                    .offset(y = -anchorHeight / 2)
                    .width(30.dp)
                    .height(anchorHeight)
                    .onGloballyPositioned(onAnchorPositioned))
            }
            val horizontalPadding = 8.dp
            // The bottom padding follows the current navigation bar inset so that the last list
            // rows are not hidden behind it. The 8 dp padding applies to the start and end only.
            Column(modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                .fillMaxSize()) {
                // Latitude and longitude are passed as nullable values; when userLocation is null,
                // both are null.
                ClinicMapList(clinics = markers,
                    visible = searchState,
                    userLatitude = userLocation?.latitude,
                    userLongitude = userLocation?.longitude,
                    isMapReady = isMapReady,
                    mapController = cameraState,
                    onSelect = onMarkerClick,
                    modifier = Modifier.fillMaxSize())
            }
        }
        // scaffoldState must hold a ClinicLoadState here because the value is cast unchecked; a
        // null or any other type fails the cast.
        ClinicCard(loadState = scaffoldState.value as ClinicLoadState,
            mapState = mapState.value)
        // surgeonName becomes the status row's title, and the three callbacks are passed through
        // unchanged.
        StatusRow(title = surgeonName,
            viewModel = viewModel,
            onBack = onBack,
            onMenu = onMenu,
            onRefresh = onRefresh)


    }


}
