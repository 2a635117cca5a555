package app.compose.helpers

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.imaging.MapDisclaimerState
import app.ui.slider.ClinicLoadState
import app.util2.SessionState
import clinic.Clinic

/**
 * Helpers that the minifier merged into one holder. The screen pieces it also held (result, share,
 * booking and map composables) are written with their screens.
 */
object ComposeHelpers {
    /** A list of one element. */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    /** The clinics map screen (see MapScreen). */
    @Composable
    @JvmStatic
    fun mapScreen(
        clinics: List<Clinic>, userLocation: Location?, isImperial: Boolean, disclaimerState: MapDisclaimerState,
        loadState: MutableState<ClinicLoadState>, disclaimer: String, selectedClinic: MutableState<Clinic?>, guide: SessionState?,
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
        loadState: runtime.MutableState2, disclaimer: String, selectedClinic: runtime.MutableState, guide: SessionState?,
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
