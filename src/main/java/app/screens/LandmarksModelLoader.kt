package app.screens

import com.peldevik.lindapp.BreastLinesType
import com.peldevik.lindapp.TfliteModelLoader
import com.peldevik.lindapp.activities.TakePatientImagesActivity

/**
 * The loaded interpreter is stored in capturedPhotoUri, which ImageCaptureCoroutine later passes
 * to processCapturedImage.
 */
suspend fun LandmarksModelLoader(activity: TakePatientImagesActivity, modelLoader: TfliteModelLoader) {
    // Falls back to getInterpreter when loading from the file descriptor returns null
    activity.capturedPhotoUri.value =
        modelLoader.awaitAndLoadInterpreter(modelLoader.landmarksModelFileDescriptor)
            ?: modelLoader.getInterpreter(BreastLinesType.LANDMARKS)
}
