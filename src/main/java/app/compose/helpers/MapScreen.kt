/*
 * Builds the clinics map screen around a BottomSheetScaffold and a set of remembered states shared
 * by the effects and the map content: visible bounds, camera state, focus target and a camera move
 * count. Launched effects keep the sheet and the selection in step and poll the camera. Another
 * effect waits for the clinic list, the map and the notice to settle before the ready callback
 * runs. MapNotice turns a MapDisclaimerState into the matching dialog.
 */
package app.compose.helpers

import android.location.Location
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imaging.MapDisclaimerState
import app.screens.ContactOptionHandler
import app.screens.ContactStateSync
import app.screens.LocationScreenContent
import app.screens.MapCameraTracker
import app.screens.ResultSyncCoroutine
import app.screens.ScaffoldContent
import app.ui.slider.ClinicLoadState
import app.util2.ClinicsMapGuide as SessionState
import clinic.Clinic
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.peldevik.lindapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import map.ClinicMapState

/** How often the clinics map's visible region is read (for the list and the camera move events). */
private const val CAMERA_POLL_MS = 1000L

/**
 * The clinics map screen: the map with the clinic list below it, and a bottom sheet with the
 * selected clinic's details and contact options. The sheet expands while a clinic is selected, and
 * when it goes down the selection ends. Once the clinics and the map are loaded and no notice is
 * shown, the camera goes to the selected clinic and, after [timeoutMs], [onMapReady] runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapScreen(
    clinics: List<Clinic>,
    userLocation: Location?,
    isImperial: Boolean,
    disclaimerState: MapDisclaimerState,
    loadState: MutableState<ClinicLoadState>,
    disclaimer: String,
    selectedClinic: MutableState<Clinic?>,
    guide: SessionState?,
    onPhone: (Clinic) -> Unit,
    onDigitalContact: (Clinic) -> Unit,
    onGoogleMaps: (Clinic) -> Unit,
    onWebsite: (Clinic) -> Unit,
    onConfirmNoMap: () -> Any?,
    onConfirmProblem: () -> Any?,
    onClearDisclaimer: () -> Any?,
    onBack: () -> Any?,
    onMapReady: () -> Any?,
    timeoutMs: Long,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetScaffoldState()
    // The map's own load state, separate from the clinic list's loadState; both feed the ready
    // check below.
    val mapLoadState = remember { mutableStateOf(ClinicLoadState.LOADING) }
    // Starts null; the same state object is handed to both LocationScreenContent and the camera
    // tracker.
    val cameraState = remember { mutableStateOf<CameraPositionState?>(null) }
    val visibleBounds = remember { mutableStateOf<LatLngBounds?>(null) }
    val focusTarget = remember { mutableStateOf<Clinic?>(null) }
    val listVisible = remember { mutableStateOf(true) }
    val cameraMoves = remember { mutableIntStateOf(0) }
    // Rebuilt only when guide changes; it holds the same visibleBounds state that is handed to the
    // camera tracker.
    val mapState = remember(guide) { ClinicMapState(visibleBounds, guide) }
    // Set on every composition: the list shows only when there is no notice, so NETWORK_ISSUE, for
    // example, hides it.
    listVisible.value = disclaimerState == MapDisclaimerState.NONE

    // Keyed on the selected clinic, so each new selection cancels the previous sync and starts a
    // fresh one.
    LaunchedEffect(selectedClinic.value) { ContactStateSync(sheetState, selectedClinic).sync() }
    // Restarts whenever the sheet settles into a different value.
    LaunchedEffect(sheetState.bottomSheetState.currentValue) {
        @Suppress("UNCHECKED_CAST")
        ContactOptionHandler(sheetState, guide, context, scope, selectedClinic as MutableState<Any?>)()
    }
    // Keyed on Unit, so one tracker runs for as long as the screen is composed, reading the camera
    // every CAMERA_POLL_MS.
    LaunchedEffect(Unit) { MapCameraTracker(cameraState, CAMERA_POLL_MS, visibleBounds, guide, cameraMoves).run() }
    LaunchedEffect(loadState.value, mapLoadState.value, disclaimerState) {
        // The delay runs in the remembered scope, not the effect's, so restarting this effect does
        // not cancel a pending onMapReady. With timeoutMs 3000, it fires three seconds after
        // completion is signalled.
        val onComplete = functions.Function0 { scope.launch { delay(timeoutMs); onMapReady() } }
        ResultSyncCoroutine(
            F0.b0_2.of(loadState), F0.b0_2.of(mapLoadState), disclaimerState, F0.b0_2.of(selectedClinic),
            onComplete, F0.b0_2.of(focusTarget), null,
        ).invokeSuspend(Unit)
    }

    // A peek height of zero hides the sheet completely when collapsed, so it only shows once
    // expanded.
    BottomSheetScaffold(
        sheetContent = {
            ScaffoldContent(userLocation, isImperial, guide, onPhone, onDigitalContact, onGoogleMaps, onWebsite, selectedClinic)
                .Content(this)
        },
        scaffoldState = sheetState,
        sheetPeekHeight = 0.dp,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.near_clinics)) },
                navigationIcon = {
                    IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                },
            )
        },
    ) { padding ->
        LocationScreenContent(
            F0.b0_2.of(loadState), mapLoadState, disclaimer, disclaimerState,
            { onConfirmNoMap() }, { onConfirmProblem() }, { onClearDisclaimer() },
            clinics, userLocation, cameraState, { clinic: Any? -> selectedClinic.value = clinic as Clinic? },
            mapState, focusTarget, selectedClinic, listVisible, isImperial,
        )(padding)
    }
}

/**
 * The clinics map's notice: the clinic's map disclaimer until it is acknowledged ([onClear]), or
 * why the map can't show clinics: not meant for this user ([onNoMap]), or a loading problem
 * ([onProblem]); both of those close the map.
 */
@Composable
fun MapNotice(text: String, status: MapDisclaimerState, onNoMap: () -> Any?, onProblem: () -> Any?, onClear: () -> Any?) {
    val message = when (status) {
        MapDisclaimerState.NONE -> null
        MapDisclaimerState.USER_SHOULD_NOT_SEE_MAP -> R.string.map_no_map_message
        MapDisclaimerState.NETWORK_ISSUE -> R.string.map_network_issue_message
        MapDisclaimerState.CSV_FILE_PROBLEM -> R.string.map_list_problem_message
        MapDisclaimerState.GENERAL_ERROR -> R.string.map_general_error_message
    }
    if (message == null) {
        // Remembered only inside this branch, so a dismissal lasts while status stays NONE; once
        // status changes and returns to NONE, the dialog can show again.
        val shown = remember { mutableStateOf(true) }
        // Blank disclaimer text, such as only spaces, shows no dialog.
        if (text.isBlank() || !shown.value) return
        // The trailing Unit makes the lambda a () -> Unit, as the dialog and button expect, even
        // though onClear returns Any?.
        val dismiss = { shown.value = false; onClear(); Unit }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(dismiss) { Text(stringResource(R.string.ok)) } },
            text = { Text(text) },
        )
        return
    }
    // Tapping OK or outside both run close: USER_SHOULD_NOT_SEE_MAP goes to onNoMap, while
    // NETWORK_ISSUE, CSV_FILE_PROBLEM and GENERAL_ERROR all go to onProblem.
    val close = { if (status == MapDisclaimerState.USER_SHOULD_NOT_SEE_MAP) onNoMap() else onProblem(); Unit }
    // This dialog has no local dismissed flag, so it stays up until the caller changes status.
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(close) { Text(stringResource(R.string.ok)) } },
        text = { Text(stringResource(message)) },
    )
}
