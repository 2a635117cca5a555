package app.compose.helpers

import android.content.Context
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.common2.AppHelpers
import app.imaging.MapDisclaimerState
import app.screens.OnboardingScreens
import app.ui.slider.ClinicLoadState
import app.ui.slider.GuideTarget
import app.util2.ClinicsMapGuide
import clinic.Clinic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helpers that the minifier merged into one holder. The screen pieces it also held (result, share,
 * booking and map composables) are written with their screens.
 */
object ComposeHelpers {
    /** A list of one element. */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    /**
     * Shows the first UI-guide step that the guides store still marks as pending (a key never recorded counts as
     * pending) and hides the others. [keys] and [states] are parallel lists of the steps' targets and shown states.
     */
    @JvmStatic
    fun showUiGuides(keys: List<GuideTarget>, states: List<MutableState<Boolean>>, scope: CoroutineScope, context: Context) {
        scope.launch {
            OnboardingScreens.getUiGuidesStore(context).edit { prefs ->
                var found = false
                // The states are written off the main thread: in a snapshot of their own, which notifies the screen when applied.
                androidx.compose.runtime.snapshots.Snapshot.withMutableSnapshot { keys.forEachIndexed { i, key ->
                    val pending = prefs[AppHelpers.createNamedKey(key.label)] ?: true
                    states[i].value = pending && !found
                    found = found || pending
                } }
            }
        }
    }

    /**
     * Records in the guides store that the patient went through the capture screen's guide step for [step]
     * (acknowledged, so no longer pending).
     */
    @JvmStatic
    fun launchShare(step: GuideTarget, scope: CoroutineScope, context: Context) {
        scope.launch {
            OnboardingScreens.getUiGuidesStore(context).edit { prefs ->
                prefs[AppHelpers.createNamedKey(step.label)] = false
            }
        }
    }

    /** The clinics map screen (see MapScreen). */
    @Composable
    @JvmStatic
    fun mapScreen(
        clinics: List<Clinic>, userLocation: Location?, isImperial: Boolean, disclaimerState: MapDisclaimerState,
        loadState: MutableState<ClinicLoadState>, disclaimer: String, selectedClinic: MutableState<Clinic?>, guide: ClinicsMapGuide?,
        onPhone: (Clinic) -> Unit, onDigitalContact: (Clinic) -> Unit, onGoogleMaps: (Clinic) -> Unit, onWebsite: (Clinic) -> Unit,
        onConfirmNoMap: () -> Any?, onConfirmProblem: () -> Any?, onClearDisclaimer: () -> Any?, onBack: () -> Any?,
        onMapReady: () -> Any?, timeoutMs: Long,
    ) = MapScreen(
        clinics, userLocation, isImperial, disclaimerState, loadState, disclaimer, selectedClinic, guide, onPhone, onDigitalContact,
        onGoogleMaps, onWebsite, onConfirmNoMap, onConfirmProblem, onClearDisclaimer, onBack, onMapReady, timeoutMs,
    )

    /** mapScreen with the composer handed in, as its restart lambda (MapDataRenderer) calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AddCamloc(
        clinics: List<*>, userLocation: Location?, isImperial: Boolean, disclaimerState: MapDisclaimerState,
        loadState: runtime.MutableState2, disclaimer: String, selectedClinic: runtime.MutableState, guide: ClinicsMapGuide?,
        onPhone: functions.Function1, onDigitalContact: functions.Function1, onGoogleMaps: functions.Function1, onWebsite: functions.Function1,
        onConfirmNoMap: functions.Function0, onConfirmProblem: functions.Function0, onClearDisclaimer: functions.Function0,
        onBack: functions.Function0, onMapReady: functions.Function0, timeoutMs: Long, composer: Composer, changed: Int,
    ) = C0.callComposable(composer) {
        MapScreen(
            clinics as List<Clinic>, userLocation, isImperial, disclaimerState, loadState as MutableState<ClinicLoadState>,
            disclaimer, selectedClinic as MutableState<Clinic?>, guide, onPhone::invoke, onDigitalContact::invoke,
            onGoogleMaps::invoke, onWebsite::invoke, onConfirmNoMap, onConfirmProblem, onClearDisclaimer, onBack, onMapReady, timeoutMs,
        )
    }

    /** The clinics map's notice (see MapNotice), from Kotlin and, with the composer handed in, from Java. */
    @Composable
    @JvmStatic
    fun MapStatusContent(text: String, status: MapDisclaimerState, onNoMap: () -> Any?, onProblem: () -> Any?, onClear: () -> Any?) =
        MapNotice(text, status, onNoMap, onProblem, onClear)

    @JvmStatic
    fun MapStatusContent(
        text: String, status: MapDisclaimerState, onNoMap: functions.Function0, onProblem: functions.Function0,
        onClear: functions.Function0, composer: Composer, changed: Int,
    ) = C0.callComposable(composer) { MapNotice(text, status, onNoMap, onProblem, onClear) }
}
