/*
 * Runs the breast-fit pipeline from stored patient images to a finished fit that is handed to the
 * view model. It first opens the TFLite models, prepares the texture output directory and reads
 * three cropped patient views. It then runs landmark detection, segmentation, breast line
 * computation, mesh geometry, calibration, texture and distance tasks as coroutines, feeding each
 * task the results it needs from earlier ones. On low-end devices each step is awaited before the
 * next starts; otherwise independent steps overlap. Model-load and missing-image failures set a
 * fit state and return early, while an unreadable image throws.
 */
package app.imaging

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsHolder
import app.calibration.CroppedImages
import app.calibration.FovPacket
import app.calibration.GeometryUtils
import app.files.FileUtils
import app.render.obj.ObjModelLoader
import app.util.BooleanStrings
import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.TfliteModelLoader
import com.peldevik.lindapp.UserType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.crash.CrashReporter

/**
 * Runs the full breast-fit pipeline: segmentation, breast line computing, landmark recognition,
 * AR texture generation, calibration, and mesh fitting.
 */
suspend fun CoroutineScope.breastFitPipeline(
    context: Context,
    viewModel: BreastImageViewModel,
    breastPatientInfo: UserType,
    isLowEndDevice: Boolean,
    patientInfoActivityIntent: FromButton,
    colorThreshold: Long,
    useAverageColor: Boolean,
    cameraTexcoordsScale: Float
) {
    CrashReporter.getInstance().log("fullFitPipeline() function call just started")
    val startMillis = System.currentTimeMillis()
    val packageContext = context.createPackageContext(context.packageName, 0)

    val loader = TfliteModelLoader(null)
    // If the model files cannot be opened, the state becomes ML_MODEL_LOAD_ERROR and the function
    // returns before any directory or image is touched.
    if (!loader.openModelFiles(packageContext.assets)) {
        viewModel.updateFitState(FitLoadState.ML_MODEL_LOAD_ERROR)
        return
    }

    val labelPngsSegDir = File(context.filesDir, BreastInformationPaths.folderNameFor(breastPatientInfo))
        .resolve("texture_uv_coordinates")
    if (!labelPngsSegDir.exists()) labelPngsSegDir.mkdirs()
    // mkdirs runs first so the directory exists before it is passed to clearDirectory on every
    // run.
    FileUtils.clearDirectory(labelPngsSegDir)

    // must exist
    if (!GeometryUtils.hasPatientImages(context.filesDir)) {
        // The exception is recorded before the fit state changes, so the report exists even though
        // the function then returns normally rather than throwing.
        CrashReporter.getInstance().recordException(Exception("Patient images not found although should be here"))
        viewModel.updateFitState(FitLoadState.FIT_ATTEMPTED_WITHOUT_PATIENT_IMAGES)
        return
    }

    val imagesInfo = CroppedImages()
    val patientDir = context.filesDir
    patientDir.exists()
    val NameOfImage = "patient/breast/patient_images/crop_patient_image_facing_right_image_border.png"
    val NameOfImage2 = "patient/breast/patient_images/crop_patient_image_facing_camera.png"
    val NameOfImage3 = "patient/breast/patient_images/crop_patient_image_facing_left_image_border.png"
    // The three views are read in the order right border, camera, left border, and a null read of
    // any one throws and aborts the whole pipeline.
    imagesInfo.croppedRightBorder = CroppedImages.readImage(patientDir, NameOfImage) ?: throw Exception("Could not read image $NameOfImage")
    imagesInfo.croppedCamera      = CroppedImages.readImage(patientDir, NameOfImage2) ?: throw Exception("Could not read image $NameOfImage2")
    imagesInfo.croppedLeftBorder  = CroppedImages.readImage(patientDir, NameOfImage3) ?: throw Exception("Could not read image $NameOfImage3")

    // On low-end devices each step is awaited right after it is started, so steps do not run in parallel
    val detectDeferred = async { LandmarkDetectionTask(viewModel, imagesInfo, loader, isLowEndDevice).run() }
    // On low-end devices, detection finishes here before segmentation starts. Otherwise both tasks
    // run together, and the landmarks are awaited only at the next await because breast line
    // computation needs them.
    var detectedLandmarks = if (isLowEndDevice) detectDeferred.await() else null
    val segmentDeferred = async { breastSegmentationAlgorithm(viewModel, imagesInfo, loader, isLowEndDevice) }
    var segmentResult = if (isLowEndDevice) segmentDeferred.await() else null
    if (!isLowEndDevice) detectedLandmarks = detectDeferred.await()
    // The non-null assertion holds because one of the two branches has assigned the landmarks by
    // this point.
    val landmarksInfo = detectedLandmarks!!
    // Line computation cannot start until the landmarks exist, but on other devices it can overlap
    // with segmentation, which may still be running.
    val computeDeferred = async { BreastLineComputation(viewModel, imagesInfo, landmarksInfo, loader, isLowEndDevice).compute() }
    var breastLinesResult = if (isLowEndDevice) computeDeferred.await() else null
    if (!isLowEndDevice) {
        segmentResult = segmentDeferred.await()
        breastLinesResult = computeDeferred.await()
    }
    // Both results are assigned on either path, so these assertions hold once the branch above has
    // finished.
    val segmentInfo = segmentResult!!
    val breastLinesInfo = breastLinesResult!!

    // The packet's directory is where the three FOV files below are looked up.
    val fovInfo = FovPacket(breastPatientInfo, context.filesDir)

    // Read the stored FOV values if present
    val fovDir = fovInfo.directory

    fovDir.exists()
    val fovCameraPath = File(fovDir, "fov_patient_facing_camera.txt")
    val fovCborderPath = File(fovDir, "fov_patient_facing_right_image_border.txt")
    val fovCborderPath2 = File(fovDir, "fov_patient_facing_left_image_border.txt")

    if (fovCameraPath.exists()) {
        val fovCameraText = FileUtils.readText(fovCameraPath)
        fovCameraText.toDouble()
    }

    if (fovCborderPath.exists()) {
        val fovRightTextGbl = FileUtils.readText(fovCborderPath)
        fovRightTextGbl.toDouble()
    }

    if (fovCborderPath2.exists()) {
        val fovLeftTextGbl = FileUtils.readText(fovCborderPath2)
        fovLeftTextGbl.toDouble()
    }

    // Load the model template
    val referenceMesh = ObjModelLoader(breastPatientInfo, context)

    // Mesh geometry needs landmarks, segmentation, breast lines, FOV and the reference mesh, and
    // it is awaited at once, so no other task from this function runs alongside it.
    val initMeshDeferred = async {
        BreastGeometryTask(
            viewModel, imagesInfo, landmarksInfo, segmentInfo,
            breastLinesInfo, fovInfo, referenceMesh, breastPatientInfo, context, isLowEndDevice
        ).run()
    }
    val radiusInfo = initMeshDeferred.await()

    // The enlarged mesh depends only on the geometry result. On low-end devices it finishes before
    // calibration starts; otherwise it overlaps with calibration and texturing.
    val t3a = async { IncreasedMeshTask(viewModel, radiusInfo, breastPatientInfo, context).run() }
    var increasedMesh = if (isLowEndDevice) t3a.await() else null
    val t3 = async {
        CalibrationFitter(viewModel, imagesInfo, landmarksInfo, fovInfo, radiusInfo, breastPatientInfo, context).fit()
    }
    // Calibration is always awaited here because the texture task takes its result.
    val calibrationDeferred = t3.await()

    val uvDeferred = async {
        textureAlgorithm(
            viewModel, imagesInfo, referenceMesh, radiusInfo, calibrationDeferred,
            breastPatientInfo, context, isLowEndDevice
        )
    }
    var textureResult = if (isLowEndDevice) uvDeferred.await() else null
    // These two tasks do not depend on each other or on the texture result, so they are started
    // without awaiting and run alongside any tasks still pending.
    val fovDistanceGbl = async { DirectoryInitializer(breastPatientInfo, context)() }
    val nippleGbl = async { NippleDistanceTask(breastPatientInfo, context, cameraTexcoordsScale).run() }

    if (!isLowEndDevice) {
        increasedMesh = t3a.await()
        textureResult = uvDeferred.await()
    }
    // Both values are assigned on either device path by this point.
    val uvInfoGbl = increasedMesh!!
    val invertedUvResults = textureResult!!
    val nippleDistResults = nippleGbl.await()
    val arInfo = fovDistanceGbl.await()

    // The measured time runs from the pipeline's start up to just before the view model is
    // notified.
    val totalTime = (System.currentTimeMillis() - startMillis)
    val bucketed = BooleanStrings.bin(5, totalTime)
    val analytics = AnalyticsHolder.instance()
    analytics.logEvent(
        "breast_fit_completed",
        Bundle().apply {
            putLong("duration", totalTime)
            putString("duration_binned", bucketed)
            putString("is_low_end_device", BooleanStrings.fromBoolean(isLowEndDevice))
        }
    )

    // The view model is notified only on this path, after every task has finished.
    viewModel.onFitCompleted(
        referenceMesh, arInfo, nippleDistResults, radiusInfo,
        uvInfoGbl, calibrationDeferred, invertedUvResults, context,
        patientInfoActivityIntent,
        colorThreshold, useAverageColor
    )
}
