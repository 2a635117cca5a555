/*
 * Builds the simulation screen inside SurgeonTheme and picks one of two layouts from the view
 * model's state. When both the scene renderer and the perspective are set, it starts a one-time
 * coroutine and renders the full simulation with its bitmap layers, load states, guide and
 * callbacks. It then draws the guide steps and the share dialog. Otherwise it renders an option
 * layout with three title strings and the three option states. The click handlers are
 * ActivityAction ids that call SimulationActivity methods: 16 for the forehead option, 17 and 18
 * to contact the clinic, and 19 and 20 to go back to the main screen.
 */
package app.screens

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.callbacks.ForeheadActions
import app.theme.SurgeonTheme
import app.util3.CommonUtils
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.network.Surgeon

@Composable
fun SimulationContent(
    activity: SimulationActivity,
    surgeon: Surgeon?,
    showDemoSnackbar: Boolean,
    showRegisterSnackbar: Boolean,
    showContactSnackbar: ReviewQrAnalyzer,
    scope: Boolean,
    sheetState: BodyPart,
    onShareScreenshotClick: (() -> Unit)?,
    isShareScreenshotLoading: Boolean,
) {
    SurgeonTheme {
        // States
        val vm = activity.simulationViewModel

        //Layers
        val jLayerSides = vm.firstOptionState.value
        // The three option states are read on every composition, but allStates is used only by the
        // layout without a renderer.
        val pLayerSides = vm.secondOptionState.value
        val qLayerSides = vm.thirdOptionState.value

        val allStates = listOf(
            jLayerSides,
            pLayerSides,
            qLayerSides
        )

        //Scene renderer
        val sceneRenderer = vm.sceneRenderer.value
        val perspective = vm.perspective.value

        // Both values must be non-null. If either is null, the option layout below is shown
        // instead.
        if(sceneRenderer != null && perspective != null){
            // The Unit key means the effect runs once while this branch stays composed; leaving
            // for the other branch and coming back starts it again.
            LaunchedEffect(Unit) {
                SimulationClinicsMapCoroutine(activity = activity).invoke(this)
            }
            val lIndappBitmapLayer = vm.leftBitmapLayers
            val rIndappBitmapLayer = vm.rightBitmapLayers
            val selectedLanguage = vm.selectedLanguage.value
            val fitLoadState = vm.fitLoadState
            val simulationLoadState = vm.simulationLoadState
            val guideState = vm.guideState
            val guideSteps = activity.uiGuideSteps
            // Null when there is no surgeon.
            val n  = surgeon?.lindappUrls
            // The share-loading callback is passed only while isShareScreenshotLoading is true,
            // and null otherwise.
            b_2.p(
                sceneRenderer,
                lIndappBitmapLayer,
                rIndappBitmapLayer,
                perspective,
                selectedLanguage,
                fitLoadState,
                simulationLoadState,
                guideState,
                guideSteps,
                n,
                CommonUtils.currentBrand(),
                showDemoSnackbar,
                showRegisterSnackbar,
                showContactSnackbar,
                scope,
                sheetState,
                SimulationCallback(activity, 4),
                vm::sheetItemOnClick,
                ActivityAction(20, activity),
                vm::onDisplayModeChanged,
                SimulationAction(activity, 1),
                SimulationAction(activity, 2),
                onShareScreenshotClick,
                if(isShareScreenshotLoading) SimulationAction(activity, 3) else null,
                SimulationStartFunction(activity),
                ActivityAction(16, activity),
                ActivityAction(17, activity)
            )
            // The guide steps are drawn after the main simulation content.
            activity.uiGuideSteps.renderSteps()
            // A missing surgeon gives empty name strings, and the dialog's action (id 18) opens
            // the contact-clinic screen.
            activity.urlViewModel.ShareModelDialog(
                surgeon?.firstName.orEmpty(),
                surgeon?.lastName.orEmpty(),
                ActivityAction(18, activity)
            )

        } else {
            val fitLoadState = vm.fitLoadState
            // Three titles in a fixed order: demo, expert view, then pre/post-op, the same count
            // as allStates.
            val textData = listOf(activity.getString(R.string.demo_mode_title) , activity.getString(R.string.expert_view_title), activity.getString(R.string.pre_post_op_title))
            val clinicConfiguration  = surgeon?.lindappUrls
            val brand = CommonUtils.currentBrand()
            // Id 19 goes back to the main screen; the final argument is passed as null.
            b_2.o(
                fitLoadState,
                textData,
                allStates,
                clinicConfiguration,
                brand,
                ForeheadActions(9),
                ActivityAction(19, activity),
                null,
            )
        }
    }
}
