package app.imaging

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.render.obj.ObjModelLoader
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.UserType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Loads all the data files needed for fitting the mesh and hands them to [SaveSessionJob].
 */
suspend fun CoroutineScope.FitDataLoadJob(
    userType: UserType,
    context: Context,
    viewModel: AnalysisViewModel,
    fromButton: FromButton,
    startTime: Long,
    fromSaved: Boolean
) {
    // Created before any of the loading tasks start
    val objLoader = ObjModelLoader(userType, context)

    // all these tasks can happen concurrently
    val arInformationTask = async {
        StoreSetupJob(userType, context)()
    }
    val nippleDistanceTask = async {
        DistanceLoadJob(userType, context)()
    }
    val geometryFitTask = async {
        DataFileStatusJob(viewModel, userType, context)()
    }
    val increasedMeshTask = async {
        AssetLoadJob(viewModel, userType, context)()
    }
    val breastCalibrationTask = async {
        DataFileLoadJob(viewModel, userType, context)()
    }
    val calibrationResultTask = async {
        StatusFileLoadJob(viewModel, userType, context)()
    }

    // Wait for all results before continuing
    val arInformation = arInformationTask.await()
    // Each await rethrows if its task threw, so only null results reach the error state below; a
    // thrown exception leaves this function instead.
    val nippleDistanceStore = nippleDistanceTask.await()
    val geometryFit = geometryFitTask.await()
    val increasedMeshStore = increasedMeshTask.await()
    val breastCalibration = breastCalibrationTask.await()
    val calibrationResult = calibrationResultTask.await()

    // If any of these are null there was an error loading the files
    if (
        arInformation == null
        || nippleDistanceStore == null
        || geometryFit == null
        || increasedMeshStore == null
        || breastCalibration == null
        || calibrationResult == null
    ) {
        // No save is started on this path, so the loader created above goes unused.
        viewModel.fitState.value = FitLoadState.LOAD_FIT_ERROR
    } else {
        // All checks passed
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // Launched in the view model scope on Dispatchers.Default, so the save runs without
            // this function waiting for it and is cancelled only when the view model is cleared.
            SaveSessionJob(
                viewModel,
                objLoader,
                arInformation,
                nippleDistanceStore,
                geometryFit,
                increasedMeshStore,
                breastCalibration,
                calibrationResult,
                context,
                fromButton,
                startTime,
                fromSaved,
                null
            ).invokeSuspend(Unit)
        }
    }
}
