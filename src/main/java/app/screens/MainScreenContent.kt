/*
 * Composes the home screen by combining constructor values with state read from MainActivity and a
 * set of remembered callbacks, then handing them all to ResultScreenSection.Content. Most
 * callbacks are MainScreenActions instances chosen by case number. The filter and surgeon
 * callbacks are DeferredActionRunner instances that carry their own data. Two optional callbacks
 * are passed as null unless their constructor flags are true.
 */
package app.screens

import android.graphics.Bitmap
import app.callbacks.DeferredActionRunner
import app.callbacks.ResultFilterState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.network.LindappUrl
import com.peldevik.lindapp.network.Surgeon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.ArrayList

class MainScreenContent(
    private val activity: MainActivity,
    private val title: String?,
    private val logoImage: Bitmap?,
    private val variant: UserRole,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val uiState: ResultFilterState,
    private val isLoading: Boolean,
    private val surgeon: Surgeon,
    private val surgeons: ArrayList<LindappUrl?>,
    private val showExtraAction: Boolean,
    private val showSecondaryAction: Boolean,
) {

    @Composable
    operator fun invoke() {
        // These values are read during composition, so each recomposition passes the activity's
        // current ones.
        val logoBitmap = activity.portraitBitmap
        val primaryToggle = activity.arInfoReady.value
        val secondaryToggle = activity.demoDataReady.value
        val loadState = activity.loadState.value
        val uiGuideSteps = activity.uiGuideSteps
        val onAccountClick = remember(activity) { MainScreenActions(activity, 2) }
        val onAboutClick = remember(activity) { MainScreenActions(activity, 4) }
        // Keyed on uiState as well as activity, so a new filter state yields a new runner instead
        // of one still holding the old state.
        val onFilterAction = remember(uiState, activity) { DeferredActionRunner(10, uiState, activity) }
        val onNewSimulation = remember(activity) { activity::startNewSimulation }
        val onLastSimulation = remember(activity) { MainScreenActions(activity, 5) }
        val onDemoSimulation = remember(activity) { MainScreenActions(activity, 6) }
        // Wraps case 2 of ActivityAction in a lambda, so a new ActivityAction is built on each
        // call rather than once.
        val onLastFaceSimulation: () -> Unit = remember(activity) { { ActivityAction(2, activity).invoke() } }
        val onClinicsMap = remember(activity) { MainScreenActions(activity, 7) }
        // Keyed on its data like the filter runner, so a new surgeon or a new surgeons list
        // rebuilds the runner.
        val onSurgeonAction = remember(surgeon, activity) { DeferredActionRunner(11, surgeon, activity) }
        val onSurgeonsAction = remember(surgeons, activity) { DeferredActionRunner(12, surgeons, activity) }
        // When the flag is false, null is passed in place of the action and nothing is remembered
        // for it.
        val onEducationalContent = if (showExtraAction) remember(activity) { MainScreenActions(activity, 8) } else null
        val onBrandAction = if (showSecondaryAction) remember(activity) { MainScreenActions(activity, 9) } else null
        // A null title is passed as an empty string.
        ResultScreenSection.Content(
            logoBitmap,
            title ?: "",
            logoImage,
            primaryToggle,
            secondaryToggle,
            variant,
            showHeader,
            showFooter,
            loadState,
            uiGuideSteps,
            uiState,
            isLoading,
            onAccountClick,
            onAboutClick,
            onFilterAction,
            onNewSimulation,
            onLastSimulation,
            onDemoSimulation,
            onLastFaceSimulation,
            onClinicsMap,
            onSurgeonAction,
            onSurgeonsAction,
            onEducationalContent,
            onBrandAction,
        )
    }
}

/** The name that the themed home screen (MainScreenContent2) gives this class. */
typealias MainScreenSurfaceContent = MainScreenContent
