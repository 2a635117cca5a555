/*
 * Sets up the simulation screen for a breast or face model, chosen by the "body_part" extra, and
 * connects the shared AnalysisViewModel to the Compose UI. onCreate reads the intent and sets the
 * language. It then reuses stored breast fit files, starts a new breast fit, or builds the face
 * mesh from raw resources in background coroutines and passes it to setupModel on the main thread.
 * onStart runs role-dependent guide steps, onPause deletes a marker file that onCreate created,
 * and onDestroy logs final sizes. Contact actions send mentors to a map and others to a booking
 * link or a contact form.
 */
package com.peldevik.lindapp.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHolder
import app.tools.MeshTool as SheetToolSize
import com.peldevik.lindapp.AnalyticsLogger
import com.peldevik.lindapp.AppConstants
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.ContactTarget
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.Language
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.SliderType
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.VisitEvent
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.LindappUrl
import crash.CrashReporter
import app.ui.util.addBackPressedCallback
import extensions.readTable
import app.mesh.GLHelper.transformPoints as transformVertices
import app.capture.GuideStep
import app.capture.SimulationGuide
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.ToolDescriptor
import app.media.ToolType
import app.media.Vector3
import app.media.MergedWeights as VertexWeight
import mesh.addWeightLine
import app.render.obj.ObjFace
import app.render.obj.ObjFaceCorner
import app.render.obj.TexCoord
import org.opencv.android.OpenCVLoader
import rawresources.readIntArray
import app.mesh.FrustumProjector
import app.mesh.GeometryMetaInfo
import app.mesh.LightingTextureShader
import app.perspective.ModelItem
import app.perspective.OptionKind
import app.perspective.OptionItem as SliderOption
import app.imaging.AnalysisViewModel
import app.imaging.FitLoadState
import app.imaging.ShareModelViewModel as UrlViewModel
import D.configureWindow
import app.compose.helpers.ComposeHelpers
import app.screens.SimulationAction
import app.screens.SimulationCallback
import app.screens.SimulationContent
import app.theme.buildColorScheme
import app.theme.isDarkSurgeonPalette
import app.util3.openLandingPage
import app.capture.GuideStepUpdateLauncher
import com.peldevik.lindapp.ShareSource
import app.ui.slider.ClinicLoadState
import util.AppUtils

class SimulationActivity : ComponentActivity() {

    /**
     * Scoped to the activity through viewModels(), so the same instance outlives recreation after
     * a configuration change, and its viewModelScope carries the fit and mesh coroutines launched
     * in onCreate.
     */
    val simulationViewModel: AnalysisViewModel by viewModels()
    val urlViewModel by viewModels<UrlViewModel>()

    /**
     * Assigned in onCreate. getBookingUrl and openContactClinicActivity read it, so neither may
     * run before onCreate.
     */
    lateinit var clinicInformationRepository: ClinicInformationRepository

    /**
     * Built in onCreate and read in onStart, which the lifecycle always calls after onCreate, so
     * the lateinit is set by then.
     */
    lateinit var uiGuideSteps: SimulationGuide

    /**
     * Maps the "demo_or_patient" extra: "DEMO" gives false and "PATIENT" gives true. Any other
     * value, including a missing extra, throws IllegalArgumentException. onCreate calls this
     * before launching any model work.
     */
    fun isPatientMode(): Boolean {
        return when (intent.getStringExtra("demo_or_patient")) {
            "DEMO" -> false
            "PATIENT" -> true
            else -> throw IllegalArgumentException("Invalid argument for DEMO_OR_PATIENT")
        }
    }

    /**
     * Checks the surgeon's intro URL first and then each of the surgeon's other URLs, returning
     * the first non-null one that is a booking link. With no stored surgeon the list holds only
     * null, so the result is null.
     */
    fun getBookingUrl(): LindappUrl? {
        val surgeon = clinicInformationRepository.loadSurgeon()
        val urls = mutableListOf(surgeon?.introUrl)
        urls.addAll(surgeon?.lindappUrls ?: emptyList())
        return urls.firstOrNull { it != null && it.isBookingLink() }
    }

    /**
     * Passed to SimulationGuide as a callback. It acts only when the selected option is a
     * SliderOption: it logs the tool with NO_SLIDER and then toggles it. Any other selection, or
     * null, does nothing.
     */
    fun onForeheadOptionItemClicked() {
        val option = simulationViewModel.selectedOption.value
        if (option != null && option is SliderOption) {
            AnalyticsLogger.logToolUsed(option.optionType, SliderType.NO_SLIDER)
            option.toggle()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes the
     * activities above it instead of stacking a new one. finish then closes this screen too. This
     * is the back-press action.
     */
    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isInDarkTheme = isDarkSurgeonPalette(this, false)
        configureWindow(this, isInDarkTheme)

        // add file flag that simulation activity started
        try {
            // createNewFile leaves an existing file as it is. onPause deletes this file, so it
            // exists only from here until the first pause and is not recreated on resume.
            val file = filesDir.resolve("flag_that_simulation_activity_started.txt")
            file.createNewFile()
        } catch (e: Exception) {
            // A failure is only reported, and the screen goes on loading without the flag file.
            CrashReporter.getInstance().log("Failed to create flag file for SimulationActivity")
            CrashReporter.getInstance().recordException( e )
        }

        OpenCVLoader.a()

        uiGuideSteps = SimulationGuide(::onForeheadOptionItemClicked, SimulationCallback(this, 0), this)
        clinicInformationRepository = ClinicInformationRepository(applicationContext)
        // Back presses call navigateToMain instead of the default back handling.
        onBackPressedDispatcher.addBackPressedCallback(this) { navigateToMain() }

        // The "body_part" extra is required. A missing value throws on !!, and a name that is not
        // a BodyPart constant makes valueOf throw IllegalArgumentException.
        val bodyPart = BodyPart.valueOf(intent.getStringExtra("body_part")!!)
        // Both branches write the same language to languageState and to the view model's language
        // property. Breast uses the app default locale, and face always uses THREE_D.
        when (bodyPart) {
            BodyPart.BREAST -> {
                simulationViewModel.apply {
                    val language = AppConstants.defaultLocale
                    languageState.value = language
                    this.language = language
                }
            }

            BodyPart.FACE -> simulationViewModel.apply {
                val language = Language.THREE_D
                languageState.value = language
                this.language = language
            }
        }

        val patientMode = isPatientMode()

        // get the mode from the intent
        val mode = if (patientMode) {
            UserType.PATIENT
        } else {
            UserType.DEMO
        }

        // The float is read only when the key exists. If the extra was stored with another type,
        // getFloatExtra returns the -1f default rather than null.
        val nippleToNippleDistance: Float? =
            if ( intent.hasExtra("NIPPLE_TO_NIPPLE_DISTANCE") ) {
                intent.getFloatExtra("NIPPLE_TO_NIPPLE_DISTANCE", -1f) }
            else { null }

        // A missing extra, or a value that is not a FromButton name, gives null from runCatching,
        // and !! then throws. Callers must always pass a valid "from_what_button".
        val fromButton: FromButton =
            intent.getStringExtra("from_what_button")?.let { runCatching { FromButton.valueOf(it) }.getOrNull() }!!

        // Both flags come from one pair. For ARBREA each equals !patientMode, so a PATIENT intent
        // gives (false, false) and DEMO gives (true, true). MENTOR always gives (false, false).
        // isPatient goes to the fit loaders, and hideClinicInformation goes to the UI.
        val loadingState = when (AppUtils.userRole()) {
            UserRole.ARBREA -> !patientMode to !patientMode
            UserRole.MENTOR -> false to false
        }
        val isPatient = loadingState.first
        val hideClinicInformation = loadingState.second

        // Built from the stored surgeon colours and passed to every fit and model setup path
        // below.
        val colors = buildColorScheme(
            false,
            clinicInformationRepository.loadSurgeonColors(false)
        ).a

        simulationViewModel.apply {
            when (bodyPart) {

                // Each of the five file groups lives under the folder that UserType.folderName
                // gives for the mode. Missing directories are created, and the stored fit is
                // reused only when every group is complete.
                BodyPart.BREAST -> {

                    // Necessary files for the fit, depending on what happened before
                    val nippleDistanceDir = File(File(applicationContext.filesDir, UserType.folderName(mode)), "nipple_to_nipple_distance")
                    if (!nippleDistanceDir.exists()) {
                        nippleDistanceDir.mkdirs()
                    }
                    val nippleToNippleDistanceBoolean = File(nippleDistanceDir, "nipple_to_nipple_distance.txt").exists() // nipple distance

                    val geometryFitDir = File(File(applicationContext.filesDir, UserType.folderName(mode)), "geometry_fit")
                    if (!geometryFitDir.exists()) {
                        geometryFitDir.mkdirs()
                    }
                    val deformedVerticesBoolean = File(geometryFitDir, "deformed_vertices.txt").exists()

                    val increasedMeshDir = File(File(applicationContext.filesDir, UserType.folderName(mode)), "increased_mesh")
                    if (!increasedMeshDir.exists()) {
                        increasedMeshDir.mkdirs()
                    }
                    val increasedObjFileBoolean = File(increasedMeshDir, "increased_mesh.txt").exists()

                    val cameraParametersDir = File(File(applicationContext.filesDir, UserType.folderName(mode)), "camera_parameters")
                    if (!cameraParametersDir.exists()) {
                        cameraParametersDir.mkdirs()
                    }
                    // True only when both matrix files exist. If either is missing, the flow runs
                    // a full fit.
                    val cameraParametersBoolean = with(cameraParametersDir) {
                        listOf(
                            "extrinsic_matrices.json",
                            "intrinsic_matrices.json",
                        ).all { File(this, it).exists() }
                    }

                    val texturesDir = File(File(applicationContext.filesDir, UserType.folderName(mode)), "textures")
                    if (!texturesDir.exists()) {
                        texturesDir.mkdirs()
                    }
                    // All seven texture and lighting files must exist. A single missing file is
                    // enough to rerun the whole fit.
                    val texturesBoolean = with(texturesDir) {
                        listOf(
                            "sharp_texture.png",
                            "blurred_texture.png",
                            "breast_only_sharp_texture.png",
                            "breast_only_blurred_texture.png",
                            "ambient_light.txt",
                            "light_intensity.txt",
                            "light_direction.txt"
                        ).all { File(this, it).exists() }
                    }

                    // all necessary files are there, we can just reuse them
                    if ( nippleToNippleDistanceBoolean && deformedVerticesBoolean && increasedObjFileBoolean && cameraParametersBoolean && texturesBoolean ) {
                        // The three load states are marked FINISHED up front, because none of
                        // those steps reruns. Only the stored fit is read, on the IO dispatcher.
                        meshLoadState.value = ClinicLoadState.FINISHED
                        textureLoadState.value = ClinicLoadState.FINISHED
                        cameraLoadState.value = ClinicLoadState.FINISHED
                        viewModelScope.launch(Dispatchers.IO) {
                            loadExistingFit(
                                mode,
                                applicationContext,
                                fromButton,
                                colors,
                                isPatient,
                            )
                        }
                    } else {
                        // There are files missing, we need to do the whole fit procedure from scratch
                        if ( nippleToNippleDistance == null && !nippleToNippleDistanceBoolean ) {
                            // With no distance in the intent or on disk, the state becomes
                            // GENERAL_ERROR. return@apply leaves only the apply block, so onCreate
                            // still goes on to build the UI.
                            updateFitLoadState(FitLoadState.GENERAL_ERROR)
                            return@apply
                        }

                        // Nipple distance from the intent or from the stored file
                        val nippleToNippleDistanceInCM: Float = try{
                            // The intent value wins when present, even if the file exists.
                            // Otherwise the file text must parse as a Float: "18.5" gives 18.5f,
                            // while "abc" throws NumberFormatException, which is recorded and ends
                            // in GENERAL_ERROR.
                            nippleToNippleDistance ?: run {
                                val distanceDir = File(
                                    File(applicationContext.filesDir, UserType.folderName(mode)),
                                    "nipple_to_nipple_distance"
                                )
                                if (!distanceDir.exists()) {
                                    distanceDir.mkdirs()
                                }
                                File(distanceDir, "nipple_to_nipple_distance.txt").readText().toFloat()
                            }
                        } catch ( e: Exception ) {
                            CrashReporter.getInstance().recordException( e )
                            updateFitLoadState(FitLoadState.GENERAL_ERROR)
                            return@apply
                        }

                        // Logged only on the full-fit path, not when an existing fit is reused.
                        AnalyticsHolder.analytics().logEvent(
                            "fit_started", bundleOf(
                                "body_part" to BodyPart.BREAST.analyticsValue()
                            )
                        )

                        // True when AppUtils.deviceCapacity returns less than 3.5. The flag is
                        // only passed on to runBreastFit.
                        val isLimitedDevice = AppUtils.deviceCapacity(applicationContext) < 3.5f

                        // The fit runs on the Default dispatcher in viewModelScope, so it is not
                        // tied to this activity instance and continues across recreation.
                        viewModelScope.launch(Dispatchers.Default) {
                            runBreastFit(
                                applicationContext,
                                mode,
                                isLimitedDevice,
                                fromButton,
                                colors,
                                isPatient,
                                nippleToNippleDistanceInCM,
                            )
                        }
                    }
                }

                // The face model comes from three raw resources: the mesh table, the weight lines
                // and a list of source vertex indices.
                BodyPart.FACE -> {
                    val modelFileName = R.raw.dorsum_model
                    val coordsFileName = R.raw.dorsum_weights
                    val contourFileName = R.raw.dorsum_contour

                    // All parsing and mesh building run on the Default dispatcher. Only setupModel
                    // switches to Main.
                    viewModelScope.launch(Dispatchers.Default) {
                    val dorsumModel = applicationContext.resources.openRawResource(modelFileName).bufferedReader().readTable()

                    // The loading animation runs on Main alongside the parsing, and its Job is
                    // handed to setupModel.
                    val loadingJob = viewModelScope.launch(Dispatchers.Main) {
                        animateLoading()
                    }

                    // Every vertex is scaled by 100 and then rounded. These scaled vertices are
                    // used for the value lookup, the weight table size and the reference vertex
                    // below.
                    val dorsumMeshVertices = dorsumModel.vertices.map { it.scale(100.0).rounded() }

                    val dorsumMeshTextureCoordinates = dorsumModel.textureCoordinates
                    val dorsumMeshNormals = dorsumModel.normals

                    // Maps each 1-based source position index to the new 1-based indices it was
                    // split into.
                    val referenceMapping = mutableMapOf<Int, MutableList<Int>>()
                    val currentVertices = mutableListOf<Vector3>()
                    val currentTextures = mutableListOf<TexCoord>()
                    val currentNormals = mutableListOf<Vector3>()
                    val transformedModelFaces = mutableListOf<ObjFace>()

                    val normalFlag = dorsumMeshVertices.size == dorsumMeshNormals.size
                    // Keyed by the vertex, texture and normal values, not by their indices. Any
                    // corner with equal values reuses the same new index, even if it comes from
                    // another source position.
                    val indexComparison = mutableMapOf<Triple<Vector3, TexCoord, Vector3>, Int>()
                    // New indices start at 1, matching the 1-based indices of the source faces.
                    val initialIndex = 1

                    var currentIndex = initialIndex

                    // Rebuilds the faces so that each new index has exactly one position, texture
                    // coordinate and normal. For example, source position 5 used once with texture
                    // A and once with texture B becomes new indices 7 and 12, and
                    // referenceMapping[5] becomes [7, 12].
                    dorsumModel.faces.forEach { polygon ->
                        val newPolygon = mutableListOf<ObjFaceCorner>()
                        polygon.corners.forEach { corner ->
                            val positionIndex = corner.positionIndex
                            // A corner without its own normal index borrows its position index,
                            // but only when the model has one normal per vertex. Otherwise
                            // normalIndex stays null and the normal lookup below throws
                            // IllegalStateException.
                            val normalIndex = corner.normalIndex ?: positionIndex.takeIf { normalFlag }
                            // check if the current positionIndex->textureIndex->normalIndex is new
                            val vertex = dorsumMeshVertices[positionIndex - 1]
                            val textureCoordinate = dorsumMeshTextureCoordinates[corner.textureCoordinateIndex - 1]
                            val normal = normalIndex?.let { dorsumMeshNormals[it - 1] } ?: error("Normal is null but shouldn't be")

                            // if the positionIndex->textureIndex->normalIndex is new, duplicate the needed vertex, map to old
                            // if not, just add the index to the map
                            val compositeIndex = Triple(vertex, textureCoordinate, normal)
                            val existingIndex = indexComparison[compositeIndex]
                            // A repeated combination reuses the stored index for all three slots
                            // and adds nothing to the vertex, texture or normal lists.
                            if (existingIndex != null) {
                                // this combination already exists at index existingIndex, so we just need to duplicate that
                                val entry = ObjFaceCorner(existingIndex, existingIndex, existingIndex)
                                newPolygon += entry
                            } else {
                                // The three lists grow together, so entry n of each belongs to new
                                // index n + 1.
                                currentVertices += vertex
                                currentTextures += textureCoordinate
                                currentNormals += normal

                                // this combination is completely new, so we need to create a new vertex index
                                val entry = ObjFaceCorner(
                                    vertexIndex = currentIndex,
                                    textureCoordinateIndex = currentIndex,
                                    normalIndex = currentIndex,
                                )
                                // Only new combinations are recorded. A source position whose
                                // values all match an earlier one's gets no entry here.
                                if (!referenceMapping.containsKey(positionIndex)) {
                                    referenceMapping[positionIndex] = mutableListOf()
                                }
                                referenceMapping[positionIndex]!!.add(currentIndex)
                                indexComparison += compositeIndex to currentIndex
                                newPolygon += entry
                                currentIndex++
                            }
                        }
                        transformedModelFaces += ObjFace(newPolygon)
                    }

                    // Inverts the mapping so that each new index points back to its one source
                    // position. Every new index was added once, so no key is overwritten. For
                    // example, {5: [7, 12]} gives {7: 5, 12: 5}.
                    val reverseReferenceMapping = referenceMapping.flatMap { (key, values) -> values.map { it to key } }.toMap()

                    val weights: MutableList<Int> = mutableListOf()
                    val weightsValues: MutableList<Vector3> = mutableListOf()
                    // Each line goes through addWeightLine with both lists. The lists are read
                    // below in parallel, with index k of one matching index k of the other.
                    BufferedReader(InputStreamReader(applicationContext.resources.openRawResource(coordsFileName))).use { reader ->
                        reader.forEachLine { line -> addWeightLine(line, weights, weightsValues) }
                    }

                    // Adds 1 so the weight indices compare directly with the 1-based source
                    // positions.
                    val proto = weights.map { it + 1 }.toList()

                    // Builds one weight per source position. Position p takes the value at the
                    // first index k where proto holds p, or a zero vector if p has no weight line.
                    // For example, weights [0, 4] give proto [1, 5], so position 5 takes
                    // weightsValues[1] and position 2 gets (0, 0, 0).
                    val normalizedProto = (1..dorsumMeshVertices.size).toList().map {
                        val k = proto.indexOf(it)
                        if ( k >= 0 ) weightsValues[k] else Vector3(0f, 0f, 0f)
                    }

                    // Spreads the source weights onto the split vertices. New index i + 1 looks up
                    // its source position and takes that position's weight, giving one entry per
                    // new vertex in new-index order.
                    val rearranged = List(currentVertices.size) { normalizedProto[reverseReferenceMapping[it + 1]!! - 1] }

                    // Three floats per new vertex (x, y, z), in new-index order.
                    val matchedRisk = rearranged.flatMap { listOf(it.x.toFloat(), it.y.toFloat(), it.z.toFloat()) }.toFloatArray()

                    // Only one item is built. It is passed to setupModel both as the item list and
                    // as the initially chosen item.
                    val dorsumItems = listOf(
                        ModelItem(
                            matchedRisk,
                            "Dorsum",
                            "Dorsum Back",
                            ToolDescriptor(2131230999),
                            OptionKind.TOOL_CLEAVAGE_WIDTH,
                            ToolType.OTHER,
                            100f,
                            0f,
                            listOf(Language.AR, Language.THREE_D),
                        )
                    )

                    // Sixteen values: the identity, except that the last four entries are 0, 3,
                    // -80 and 1. The same array transforms the vertices for the centre and goes to
                    // setupModel.
                    val reinforcement = doubleArrayOf(
                        1.0, 0.0, 0.0, 0.0,
                        0.0, 1.0, 0.0, 0.0,
                        0.0, 0.0, 1.0, 0.0,
                        0.0, 3.0, -80.0, 1.0
                    ).map { it.toFloat() }.toFloatArray()
                    // Nine values, passed to setupModel right after the 4 by 4 array.
                    val modelView = doubleArrayOf(
                        980.2422, 0.0, 0.0,
                        0.0, 980.2422, 0.0,
                        -318.5, -318.5, -1.0
                    ).map { it.toFloat() }.toFloatArray()

                    // Holds x, y and z of each new vertex in new-index order, three floats per
                    // vertex. It feeds both the transform and FrustumProjector.
                    val coordinateWeights = currentVertices.flatMap { listOf(it.x.toFloat(), it.y.toFloat(), it.z.toFloat()) }.toFloatArray()
                    // One short per face corner, taken from the rebuilt corners' positionIndex
                    // minus 1, so the values are zero-based new indices. toShort keeps only the
                    // low 16 bits, so an index above 32767 does not keep its value.
                    val coordinateParts = transformedModelFaces.flatMap { face -> face.corners.map { (it.positionIndex - 1).toShort() } }.toShortArray()

                    // Each listed source position expands to all new indices split from it. An
                    // entry with no mapping adds nothing.
                    val previews = readIntArray(applicationContext, contourFileName).toList().flatMap { referenceMapping[it] ?: emptyList() }
                    // Reference vertex at zero-based index 3507 of the scaled source list. The
                    // model must have more than 3507 vertices, or this throws
                    // IndexOutOfBoundsException.
                    val recentRisk = dorsumMeshVertices[3507]
                    // Each vertex gets a pair that always sums to 1. Let d = |dx| / 0.0002, where
                    // dx is the x distance to the reference vertex, capped at 0.5. Listed vertices
                    // get (0.5 + d, 0.5 - d), and all others get the swapped pair. For example, dx
                    // = 0.00005 gives d = 0.25, so (0.75, 0.25) for a listed vertex and (0.25,
                    // 0.75) otherwise. Any dx of 0.0001 or more gives (1, 0) or (0, 1).
                    val riskLevels = currentVertices.mapIndexed { index, vertex ->
                        val dorsum = abs( (recentRisk.x - vertex.x) / (0.0001 * 2) ).toFloat()
                        // previews holds 1-based new indices, hence index + 1.
                        val (first, second) = if (previews.contains(index + 1)) {
                            min(0.5f, dorsum) + 0.5f to 0.5f - min(0.5f, dorsum)
                        } else {
                            0.5f - min(0.5f, dorsum) to min(0.5f, dorsum) + 0.5f
                        }
                        VertexWeight(first, second)
                    }.toTypedArray()
                    // A reference bound to this view model's getBeforeAfterState, so
                    // FrustumProjector can query the current state later rather than holding a
                    // snapshot.
                    val beforeAfterPhase = this@apply::getBeforeAfterState

                    // vertex coordinates after applying the model matrix, used for the center
                    val transformedCoordinates = FloatArray(coordinateWeights.size)
                    // Fills transformedCoordinates from coordinateWeights and reinforcement. The
                    // output array has the same length as the input.
                    transformVertices(coordinateWeights, reinforcement, transformedCoordinates)
                    // Averages every third value from offsets 0, 1 and 2, giving the mean x, y and
                    // z. With no vertices, average returns NaN.
                    val coordinateCenter = Triple(
                        transformedCoordinates.filterIndexed { index, _ -> index % 3 == 0 }.average().toFloat(),
                        transformedCoordinates.filterIndexed { index, _ -> index % 3 == 1 }.average().toFloat(),
                        transformedCoordinates.filterIndexed { index, _ -> index % 3 == 2 }.average().toFloat(),
                    )
                    val height = GeometryMetaInfo(coordinateCenter, 0f, 0f, 0f)

                    val meshLocation = FrustumProjector(coordinateWeights, coordinateParts, height, dorsumItems, riskLevels, beforeAfterPhase)

                    // decodeResource returns null if the drawable cannot be decoded, and the !!
                    // further down then throws.
                    val bitmap = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.dorsum_texture_square_250by250_softlight)

                    // Two floats per new vertex in new-index order, with v flipped, so v = 0.2
                    // becomes 0.8.
                    val meshCoordinates = currentTextures.flatMap { listOf(it.u, 1 - it.v) }.toFloatArray()

                    val diffuse = floatArrayOf(0.8f, 0.8f, 0.8f)
                    val normals = floatArrayOf(0.0f, 0.0f, 1.0f)
                    val ambient = floatArrayOf(0.2f, 0.2f, 0.2f)
                    // The shader takes the ambient light, the light direction and the light intensity.
                    val shader = LightingTextureShader(meshCoordinates, bitmap!!, ambient, normals, diffuse)

                    // setupModel runs on the main thread, only after all mesh data has been built.
                    withContext(Dispatchers.Main) {
                    setupModel(
                        meshLocation,
                        shader,
                        null,
                        reinforcement,
                        modelView,
                        dorsumItems,
                        dorsumItems[0],
                        loadingJob,
                        BodyPart.FACE,
                        fromButton,
                        colors,
                        applicationContext,
                    )
                    }
                    }

                }
            }
        }
        // check if contact clinic button should be displayed
        val surgeon = clinicInformationRepository.loadSurgeon()
        // With no stored surgeon, the share button is not hidden.
        val hideShareButton = surgeon?.hideShareButton ?: false
        val containURL = getBookingUrl() != null
        // True only in patient mode with a booking link. onShareClicked below depends only on
        // hideShareButton.
        val shouldDisplaySharedButton = patientMode && containURL

        // Stays null when the logo file is missing or decoding throws. decodeFile itself returns
        // null for data it cannot decode.
        simulationViewModel.surgeonLogo =
            filesDir.resolve("surgeon/logo.png")
                .takeIf { it.exists() }
                ?.let {
                    try {
                        BitmapFactory.decodeFile(it.absolutePath)
                    } catch (e: Exception) {
                        null
                    }
                }

        // observe with this activity as owner delivers values only while the activity is at least
        // started, and drops the observer on destroy. Each value goes to a new SimulationCallback.
        simulationViewModel.shareTrigger.observe(this) { simpleViewState ->
            SimulationCallback(this, 2).invoke(simpleViewState)
        }
        simulationViewModel.videoFile.observe(this) { windowState ->
            SimulationCallback(this, 3).invoke(windowState)
        }

        // Null when the surgeon hides the share button. Otherwise it opens the landing page with
        // the breast-simulation source and passes a trailing lambda that runs SimulationAction.
        val onShareClicked: (() -> Unit)? = if (hideShareButton) null else { { openLandingPage(ShareSource.BREAST_SIMULATION, surgeon, this) { SimulationAction(this, 0).invoke() } } }

        // The visit is recorded on every onCreate, including recreation, and the same tracker is
        // handed to the UI.
        val visitTracker = ReviewQrAnalyzer(this)
        visitTracker.recordEvent(VisitEvent.SIMULATION_ACTIVITY_VISIT)

        // ARBREA never shows the map. MENTOR follows the surgeon's showMap flag, or false when no
        // surgeon is stored.
        val showMap = when (AppUtils.userRole()) {
            UserRole.ARBREA -> false
            UserRole.MENTOR -> surgeon?.showMap ?: false
        }

        // Set after all loading has been launched, so the UI appears while the fit or mesh build
        // runs in the view model.
        setContent {
            SimulationContent(
                this,
                surgeon,
                hideClinicInformation,
                containURL,
                visitTracker,
                showMap,
                bodyPart,
                onShareClicked,
                shouldDisplaySharedButton,
            )
        }
    }

    /**
     * Before super.onDestroy, logs the rounded left and right sizes of the first SheetToolSize in
     * sheetItems. round sends halves to the even number, so 2.5 becomes 2.0 and 3.5 becomes 4.0.
     * Nothing is logged when there is no such item.
     */
    override fun onDestroy() {
        val sheetToolSize = simulationViewModel.sheetItems.firstOrNull { it is SheetToolSize } as? SheetToolSize
        if (sheetToolSize != null) {
            val left = round(sheetToolSize.leftSize)
            val right = round(sheetToolSize.rightSize)
            val params = bundleOf(
                "value_left" to left,
                "value_right" to right
            )

            AnalyticsHolder.analytics().logEvent( "final_implant_size_used", params )
        }
        super.onDestroy()
    }

    /**
     * Deletes the flag that onCreate created. delete just returns false if the file is already
     * gone, so later pauses change nothing.
     */
    override fun onPause() {
        try {
            val fileFlag = filesDir.resolve("flag_that_simulation_activity_started.txt")
            fileFlag.delete()
        } catch (e: Exception) {
            CrashReporter.getInstance().log("Failed to delete flag file for SimulationActivity in onPause")
            CrashReporter.getInstance().recordException( e )
        }
        super.onPause()
    }

    /**
     * decideShareStep runs on every resume, including the first one after onCreate.
     */
    override fun onResume() {
        CrashReporter.getInstance().setCustomKey("last_activity","SimulationActivity")
        urlViewModel.decideShareStep(this)
        super.onResume()
    }

    /**
     * Runs on every start, so the guide logic runs again each time the screen becomes visible. For
     * ARBREA, each findStep result is forced with !!, so a step missing from the guide throws.
     */
    override fun onStart() {
        val guide = uiGuideSteps
        val scope = lifecycleScope
        when (AppUtils.userRole()) {
            UserRole.ARBREA -> {
                val overviewSteps = listOf(
                    guide.findStep(GuideStep.SLIDER_AREA)!!,
                    guide.findStep(GuideStep.BOTTOM_SHEET_FOREHEAD)!!,
                )
                val actionSteps = listOf(
                    guide.findStep(GuideStep.CONTACT_CLINIC)!!,
                    guide.findStep(GuideStep.SHARE_BUTTON)!!,
                )
                val optionSteps = listOf(guide.findStep(GuideStep.APPLY_OPTION_BUTTON)!!)
                // The launcher runs in lifecycleScope and receives that coroutine's scope, so its
                // work is cancelled when the activity is destroyed.
                scope.launch {
                    GuideStepUpdateLauncher(this@SimulationActivity, overviewSteps, actionSteps, guide).launch(this)
                }
            }

            UserRole.MENTOR -> {
                // the options button is not part of the mentor guide
                val mentorSteps = guide.steps.filter {
                    it.enumType != GuideStep.APPLY_OPTION_BUTTON
                }
                ComposeHelpers.showUiGuides(mentorSteps.map { it.enumType }, mentorSteps.map { it.showStep }, scope, this)
            }
        }
        super.onStart()
    }

    /**
     * Mentors always go to ClinicsMapActivity, whatever useBookingUrl is. The pending
     * timeoutRunnable is first removed from the view model's handler, and no analytics event is
     * logged. Other users log the event, use the booking link only when one exists and
     * useBookingUrl is true, and otherwise get the contact form.
     */
    fun contactClinic(useBookingUrl: Boolean) {
        if (AppUtils.userRole() == UserRole.MENTOR) {
            val surgeon = ClinicInformationRepository(applicationContext).loadSurgeon()
            surgeon?.showMap
            val viewModel = simulationViewModel
            viewModel.handler.removeCallbacks(viewModel.timeoutRunnable)
            val intent = Intent(this, ClinicsMapActivity::class.java)
            intent.putExtra("activity_opened_from", "BREAST")
            startActivity(intent)
            return
        }
        AnalyticsHolder.analytics().logEvent("contact_surgeon_option_clicked", Bundle())
        val url = getBookingUrl()
        if (url != null && useBookingUrl) {
            urlViewModel.handleLinkClick(url, ContactTarget.BREAST, ContactSource.SIMULATION, this)
            return
        }
        openContactClinicActivity()
    }

    fun openContactClinicActivity() {
        // Without a SheetToolSize (e.g. after a failed fit) both increases are 0. Left takes the first value of
        // desiredIncrease and right takes the second. toInt truncates toward zero.
        val leftSizeTool = simulationViewModel.sheetItems.firstOrNull { it is SheetToolSize } as? SheetToolSize
        val desiredIncreaseLeft = leftSizeTool?.desiredIncrease?.first?.toInt() ?: 0
        val rightSizeTool = simulationViewModel.sheetItems.firstOrNull { it is SheetToolSize } as? SheetToolSize
        val desiredIncreaseRight = rightSizeTool?.desiredIncrease?.second?.toInt() ?: 0

        val surgeon = clinicInformationRepository.loadSurgeon()
        val email = surgeon?.email
        val firstName = surgeon?.firstName
        val lastName = surgeon?.lastName
        // The name is sent only when both first and last name are known, joined by one space. A
        // missing email or name leaves that extra out entirely instead of sending null.
        val nameInMailBody = if (firstName != null && lastName != null) "$firstName $lastName" else null

        // Read directly from the intent mode, so "is_patient" is true exactly for a "PATIENT"
        // intent.
        val isPatient = isPatientMode()
        val intent = Intent(this, ContactClinicActivity::class.java)
        intent.putExtra("desired_increase_left_patient_pov", desiredIncreaseLeft)
        intent.putExtra("desired_increase_right_patient_pov", desiredIncreaseRight)
        if (email != null) {
            intent.putExtra("mail_address", email)
        }
        if (nameInMailBody != null) {
            intent.putExtra("name_in_mail_body", nameInMailBody)
        }
        intent.putExtra("from_what_activity", "BREAST")
        intent.putExtra("is_patient", isPatient)
        startActivity(intent)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
