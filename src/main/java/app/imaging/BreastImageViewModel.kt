package app.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calibration.ArInformation
import app.calibration.CalibrationConfig
import app.calibration.CalibrationData
import app.calibration.GeometryFit
import app.calibration.IncreasedMeshStore
import app.calibration.NippleDistanceStore
import app.crash.CrashReporter
import app.media.SharpenPhase
import app.mesh.MeshBase
import app.mesh.NippleCoverRenderer
import app.mesh.ProjectionRenderer
import app.mesh.QuadMesh
import app.mesh.SceneRenderer
import app.mesh.ShaderBase
import app.media.ToolDescriptor
import app.perspective.OptionItem
import app.perspective.OptionKind
import app.render.obj.ObjModelLoader
import app.tools.MeshTool
import app.ui.slider.ClinicLoadState
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.Language
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.simulation.ndkWrappers.NativeComputeMeshVolume
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Owns a simulation: runs the breast fit or loads a saved one, keeps the progress of each step, the
 * session the fit gives, the 3D scene built from it, and the screenshot and video state.
 */
open class BreastImageViewModel : ViewModel() {
    /** The state of the fit (or of loading a saved fit) as the screen shows it. */
    val fitLoadState = mutableStateOf(FitLoadState.NONE)
    val fitState get() = fitLoadState

    // The three progress rows of the loading screen: the photos, the mesh, the textures. Each
    // step of the fit and of the saved-fit load reports to the row it belongs to.
    val cameraLoadState = mutableStateOf(ClinicLoadState.LOADING)
    val meshLoadState = mutableStateOf(ClinicLoadState.LOADING)
    val textureLoadState = mutableStateOf(ClinicLoadState.LOADING)
    val landmarksLoadState = mutableStateOf(ClinicLoadState.LOADING)
    val segmentationState = mutableStateOf(ClinicLoadState.LOADING)
    val loadState get() = cameraLoadState
    val geometryLoadState get() = meshLoadState
    val clinicLoadState get() = meshLoadState
    val textureState get() = textureLoadState
    val statusLoadState get() = textureLoadState
    val firstOptionState get() = cameraLoadState
    val secondOptionState get() = meshLoadState
    val thirdOptionState get() = textureLoadState

    val session = mutableStateOf<BreastImageSession?>(null)

    /** The view mode: the model over the photo (AR) or alone (3D). */
    val languageState = mutableStateOf(Language.AR)
    var language: Language
        get() = languageState.value
        set(value) {
            languageState.value = value
        }
    val selectedLanguage get() = languageState
    var viewMode: Language
        get() = language
        set(value) {
            language = value
        }

    /** Before or after the simulated change, as the before/after option sets it. */
    val beforeAfterState = mutableStateOf(SharpenPhase.AFTER)

    fun getBeforeAfterState(): SharpenPhase = beforeAfterState.value

    val sceneRenderer = mutableStateOf<SceneRenderer?>(null)
    val renderer get() = sceneRenderer
    val sheetItems = mutableListOf<OptionItem>()
    val selectedOption = mutableStateOf<OptionItem?>(null)
    val perspective get() = selectedOption

    /** The options of the sheet, and those pinned above them. */
    val leftBitmapLayers: List<OptionItem> get() = sheetItems
    val rightBitmapLayers = mutableListOf<OptionItem>()

    /** The size of the simulation view (an IntSize packed in a K1.j_2), which the screenshot reads. */
    val viewSize = mutableStateOf<Any?>(K1.j_2(0L))
    val guideState get() = viewSize

    /** The clinic's logo, drawn beside the app's in the video's header. */
    var surgeonLogo: Bitmap? = null
    val simulationBitmap get() = surgeonLogo

    /** Offers the clinics map after a while in the simulation; leaving for the map cancels it. */
    val handler = Handler(Looper.getMainLooper())
    val clinicsMapDialogState = mutableStateOf(false)
    val runnable = Runnable { clinicsMapDialogState.value = true }
    val timeoutRunnable get() = runnable

    /** Selects the option of the sheet that has this kind. */
    fun sheetItemOnClick(kind: OptionKind) {
        sheetItems.firstOrNull { it.optionType == kind }?.let { selectedOption.value = it }
    }

    fun onDisplayModeChanged(mode: Language) {
        language = mode
        sceneRenderer.value?.updateProjection()
    }

    /** The spinner of the loading screen, shown if the model takes longer than a moment. */
    suspend fun animateLoading() = LoadingStateJob(this)()

    // Screenshot and video.
    var activeRecording: Job? = null
    val listPair = mutableStateOf(Pair(emptyList<String>(), emptyList<ClinicLoadState>()))
    val recordingProgress get() = listPair
    val simulationLoadState get() = listPair
    val videoFile = MutableLiveData<File?>(null)
    val errorState = mutableStateOf(VideoCaptureError.NONE)
    val error get() = errorState
    val imageSize = mutableStateOf(Size(1, 1))

    /** The screenshot to share, with its caption drawn in. */
    val bitmapState: MutableLiveData<Bitmap?> = object : MutableLiveData<Bitmap?>(null) {
        // The screenshot is shared on the IO dispatcher, which clears the trigger from there.
        override fun setValue(value: Bitmap?) =
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
    val shareTrigger get() = bitmapState

    fun updateFitState(state: FitLoadState) {
        fitLoadState.value = state
    }

    fun updateFitLoadState(state: FitLoadState) = updateFitState(state)

    /**
     * Fits the model to the patient's saved photos and writes the fit's files; the spinner shows
     * only if the fit takes longer than a moment.
     */
    suspend fun runBreastFit(
        context: Context,
        mode: UserType,
        isLimitedDevice: Boolean,
        fromButton: FromButton,
        accentColor: Long,
        isPatient: Boolean,
        nippleToNippleDistanceInCM: Float,
    ) {
        val spinner = viewModelScope.launch { LoadingStateJob(this@BreastImageViewModel)() }
        try {
            coroutineScope {
                breastFitPipeline(context, this@BreastImageViewModel, mode, isLimitedDevice, fromButton, accentColor, isPatient, nippleToNippleDistanceInCM)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            updateFitState(FitLoadState.GENERAL_ERROR)
        } finally {
            spinner.cancel()
        }
    }

    /** Loads the fit whose files an earlier fit wrote. */
    suspend fun loadExistingFit(mode: UserType, context: Context, fromButton: FromButton, accentColor: Long, isPatient: Boolean) {
        val spinner = viewModelScope.launch { LoadingStateJob(this@BreastImageViewModel)() }
        try {
            coroutineScope { FitDataLoadJob(mode, context, this@BreastImageViewModel, fromButton, accentColor, isPatient) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            updateFitState(FitLoadState.LOAD_FIT_ERROR)
        } finally {
            spinner.cancel()
        }
    }

    fun onFitCompleted(
        objModel: ObjModelLoader,
        arInformation: ArInformation,
        nippleDistance: NippleDistanceStore,
        geometryFit: GeometryFit,
        increasedMesh: IncreasedMeshStore,
        calibration: CalibrationData,
        textures: CalibrationConfig,
        context: Context,
        fromButton: FromButton,
        accentColor: Long,
        isPatient: Boolean,
    ) = saveSession(this, objModel, arInformation, nippleDistance, geometryFit, increasedMesh, calibration, textures, context, fromButton, accentColor, isPatient)

    /**
     * Builds the 3D scene: the mesh with its projection and the shader with its textures and
     * light, and makes it the current renderer; the layers are the slider items that move it.
     */
    fun setupModel(
        mesh: MeshBase,
        shader: ShaderBase,
        background: QuadMesh?,
        modelMatrix: FloatArray,
        intrinsicMatrix: FloatArray,
        items: List<OptionItem>,
        selected: OptionItem?,
        loadingJob: Job?,
        bodyPart: BodyPart,
        fromButton: FromButton,
        accentColor: Long,
        context: Context,
    ) {
        sheetItems.clear()
        sheetItems.addAll(items)
        selectedOption.value = selected
        sceneRenderer.value = SceneRenderer(mesh, shader, background, modelMatrix) { language }
        loadingJob?.cancel()
        cameraLoadState.value = ClinicLoadState.FINISHED
        meshLoadState.value = ClinicLoadState.FINISHED
        textureLoadState.value = ClinicLoadState.FINISHED
        fitLoadState.value = FitLoadState.NONE
    }

    companion object {
        /**
         * Keeps the fit as the session and builds its scene: the fitted mesh seen by the front
         * camera (its extrinsic and intrinsic matrices) over the front photo, textured with the
         * fitted textures and lit by the estimated light.
         */
        @JvmStatic
        fun saveSession(
            viewModel: BreastImageViewModel,
            objModel: ObjModelLoader,
            arInformation: ArInformation,
            nippleDistance: NippleDistanceStore,
            geometryFit: GeometryFit,
            increasedMesh: IncreasedMeshStore,
            calibration: CalibrationData,
            textures: CalibrationConfig,
            context: Context,
            fromButton: FromButton,
            accentColor: Long,
            isPatient: Boolean,
        ) {
            val session = BreastImageSession(
                objModel, arInformation, nippleDistance, geometryFit, increasedMesh, calibration, textures,
                fromButton, accentColor, isPatient,
            )
            viewModel.session.value = session
            val extrinsic = calibration.extrinsic.fromPatientFacingCamera
            val intrinsic = calibration.intrinsic.fromPatientFacingCamera
            val texCoords = objModel.textureCoords.flatMap { listOf(it.u, 1 - it.v) }.toFloatArray()
            val cover = BitmapFactory.decodeResource(context.resources, R.drawable.nipple_cover)
            val shader = NippleCoverRenderer(
                texCoords, textures.sharpTexture, textures.blurredTexture, textures.breastOnlySharpTexture, textures.breastOnlyBlurredTexture,
                textures.ambientLight, textures.lightDirection, textures.lightIntensity,
                objModel.textureCenter(true), objModel.textureCenter(false), cover, false,
                { viewModel.getBeforeAfterState() }, { viewModel.language },
            )
            // The model matrix: the extrinsic matrix is stored in OpenGL's column-major order already.
            val modelMatrix = extrinsic.copyOf()
            // The size tool moves the fitted mesh towards the increased mesh and measures each side's volume: the
            // faces split by side as SceneRenderer.deformedVertices splits the vertices (A: the left nipple's side).
            val fitted = geometryFit.deformedVertices
            val faces = objModel.faceVertexIndices()
            val (leftX, rightX) = fitted[3 * SceneRenderer.LEFT_NIPPLE] to fitted[3 * SceneRenderer.RIGHT_NIPPLE]
            val (facesA, facesB) = faces.map { it.toInt() }.chunked(3)
                .partition { face -> SceneRenderer.isLeftSide(face.sumOf { fitted[3 * it] } / 3, leftX, rightX) }
            val (indicesA, indicesB) = facesA.flatten().toIntArray() to facesB.flatten().toIntArray()
            // The mesh is in millimetres (the template's nipples are 194 apart): 0.1 cm a unit gives cm³.
            val thickness = 0.1
            val size = MeshTool(
                fitted, increasedMesh.vertices, thickness, context.getString(R.string.guide_1_tutorial_title), "",
                context.getString(R.string.size_increase_left), context.getString(R.string.size_increase_right),
                NativeComputeMeshVolume.computeMeshVolume(fitted, indicesA, thickness),
                NativeComputeMeshVolume.computeMeshVolume(fitted, indicesB, thickness),
                indicesA, indicesB, ToolDescriptor(R.drawable.ic_flag), null, false,
            )
            val mesh = ProjectionRenderer(
                fitted, extrinsic, intrinsic, faces, arInformation.projectionOffset,
                listOf(size), emptyArray(), { viewModel.language },
            )
            viewModel.setupModel(
                mesh, shader, QuadMesh(arInformation.backgroundBitmap, context), modelMatrix, intrinsic, listOf(size), size, null,
                BodyPart.BREAST, fromButton, accentColor, context,
            )
            viewModel.imageSize.value = Size(arInformation.backgroundBitmap.width, arInformation.backgroundBitmap.height)
        }
    }
}

typealias AnalysisViewModel = BreastImageViewModel

/** Sets the value from any thread. */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

fun <T> MutableLiveData<T>.update(value: T) = postValue(value)
