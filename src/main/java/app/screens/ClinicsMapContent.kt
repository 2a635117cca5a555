/*
 * Renders the clinics map screen as a composable that reads the activity's locator view model,
 * builds remembered callbacks and hands them all to the shared map screen helper. invoke decides
 * only whether that body is wrapped in SurgeonTheme. A local remembered flag, changed through the
 * select-another-location callback, decides whether the guide steps are composed below the map.
 * The map view model's share dialog is composed last.
 */
package app.screens

import android.content.res.Resources
import app.actions.SimpleAction
import app.callbacks.ToggleActionLambda
import app.compose.helpers.ComposeHelpers
import app.theme.SurgeonTheme
import com.peldevik.lindapp.activities.ClinicsMapActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class ClinicsMapContent(
    private val activity: ClinicsMapActivity,
    private val countryCode: String,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke() {
        // caseIndex 0 uses the caller's theme as is; any other value, such as 1 or -1, wraps the
        // same body in SurgeonTheme.
        if (caseIndex == 0) {
            ClinicsMapBody()
        } else {
            SurgeonTheme {
                ClinicsMapBody()
            }
        }
    }

    @Composable
    private fun ClinicsMapBody() {
        // Remembered so it survives recomposition; it starts false, so guide steps stay hidden
        // until the toggle callback changes it.
        val selectionVisible = remember { mutableStateOf(false) }
        val viewModel = activity.surgeonLocatorViewModel
        val locations = viewModel.locationsState.value
        val nearestLocation = viewModel.nearestLocationState.value
        // Uses the device's system locale rather than the countryCode passed in, and lowercases
        // its region, so a region of "US" becomes "us" and turns the another-location option on.
        val locale = Resources.getSystem().getConfiguration().locales[0]
        val country = locale.country.lowercase()
        val showAnotherLocation = arrayOf("us", "gb").contains(country)
        val filterState = viewModel.locationFilter.value
        // Keyed on activity, so these function references are reused across recompositions and
        // rebuilt only for a new activity instance.
        val onPhoneApp = remember(activity) { activity::openPhoneApp }
        val onDigitalContract = remember(activity) { activity::openDigitalContact }
        val onGoogleMaps = remember(activity) { activity::openGoogleMapsApp }
        val onWebsite = remember(activity) { activity::openWebsite }
        // These four ClinicsMapActions instances differ only in their case number, 0 to 3.
        val onScanTap = remember(activity) { ClinicsMapActions(activity, 0) }
        val onScanDetailTap = remember(activity) { ClinicsMapActions(activity, 1) }
        val onIssueTap = remember(activity) { ClinicsMapActions(activity, 2) }
        val onSelectLocationTap = remember(activity) { ClinicsMapActions(activity, 3) }
        // Remembered without keys, so it keeps pointing at this composition's selectionVisible
        // state.
        val onSelectAnotherLocation = remember { ToggleActionLambda(F0.b0_2.of(selectionVisible), 9) }
        // statusState and selectedLocationState are passed as holders rather than read here.
        ComposeHelpers.mapScreen(
            locations,
            nearestLocation,
            showAnotherLocation,
            filterState,
            viewModel.statusState,
            countryCode,
            viewModel.selectedLocationState,
            activity.uiGuideSteps,
            onPhoneApp,
            onDigitalContract,
            onGoogleMaps,
            onWebsite,
            onScanTap,
            onScanDetailTap,
            onIssueTap,
            onSelectLocationTap,
            onSelectAnotherLocation,
            0L,
        )
        // Composed after the map screen and only while the flag is true; a null uiGuideSteps adds
        // nothing.
        if (selectionVisible.value) {
            activity.uiGuideSteps?.Content()
        }
        val mapViewModel = activity.mapViewModel
        // Remembered without keys, so the dialog gets the same callback instance on every
        // recomposition.
        val onShareDismissed = remember { SimpleAction(1) }
        mapViewModel.ShareModelDialog(null, null, onShareDismissed)
    }
}
