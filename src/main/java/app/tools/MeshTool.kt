/*
 * Models a mesh-deformation tool whose two sides, given as index sets A and B into one vertex
 * array, are measured by a native volume routine against their own limits. On construction it
 * searches for a deformation scale in [0, 1] that keeps both sides' volumes within the tolerance,
 * and stores the scaled offsets as vertices. Later, updateVolumes stores each side's volume minus
 * its limit and passes both to updateLabels, which rounds them to steps of 25 for the detail
 * labels and desiredIncrease.
 */
package app.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import app.media.ToolDescriptor
import app.media.ToolType
import app.perspective.ModelItem
import app.perspective.OptionKind

import com.peldevik.lindapp.Language
import com.peldevik.lindapp.simulation.ndkWrappers.NativeComputeMeshVolume

import kotlin.math.max
import kotlin.math.roundToInt

class MeshTool(
    values: DoubleArray,
    baseValues: DoubleArray,
    private val thickness: Double,
    override val name: String,
    label: String,
    private val xFormat: String,
    private val yFormat: String,
    private val volumeLimitA: Double,
    private val volumeLimitB: Double,
    private val indicesA: IntArray,
    private val indicesB: IntArray,
    override val descriptor: ToolDescriptor,
    tolerance: Double?,
    private val frozen: Boolean
) : ModelItem {
    override val optionType: OptionKind = OptionKind.TOOL_SIZE
    override val toolType: ToolType = ToolType.SVG_LINE
    override val supportedModes: List<Language> = listOf(Language.AR, Language.THREE_D)
    override val vertices: FloatArray
    override val titleState = mutableStateOf(label)
    override val detailsState = mutableStateOf<List<String>>(emptyList())
    /**
     * Holds the last rounded pair from updateLabels; it starts as (0, 0) and is set again by the
     * init call.
     */
    private var point = 0 to 0
    override val checkedState: State<Boolean> = mutableStateOf(false)

    override val toggleState: State<Boolean> = mutableStateOf(false)

    override var lineScale: Float = 0f
    override var lineOffset: Float = 0f
    private var lastVolumeA = 0.0
    private var lastVolumeB = 0.0

    /** The increase of each side, in the rounded steps that the labels show. */
    val desiredIncrease: Pair<Int, Int> get() = point
    /**
     * Unrounded volume minus limit of side A, and below that of side B, from the latest
     * updateVolumes; both are zero before the first call.
     */
    val leftSize: Double get() = lastVolumeA
    val rightSize: Double get() = lastVolumeB

    override val minLineScale: Float
        get() = 0f

    override val minLineOffset: Float
        get() = 0f

    override val maxLineOffset: Float
        get() = 1f

    override val currentLineScale: Float
        get() = lineScale

    override val currentLineOffset: Float
        get() = lineOffset

    init {
        updateLabels(0.0, 0.0)
        // Each element is the baseValues entry minus the values entry, since zip puts values
        // first.
        val deformedVec = values
            .zip(baseValues)
            .map { (baseValue, deformedValue) -> deformedValue - baseValue }
        // Bisects the scale over ten rounds: it tries 0.5 first, and if the larger volume excess
        // is above tol the upper bound drops to 0.5 and the next try is 0.25, otherwise it is
        // 0.75. The final interval is 1/1024 wide. Without a tolerance the full scale 1.0 is used.
        val scale = (tolerance
            ?.let { tol ->
                var lower = 0.0
                var upper = 1.0
                repeat(10) {
                    val middle = (lower + upper) / 2.0
                    val testedVertices = deformedVec.zip(values.asList())
                        .map { (deformedValue, baseValue) -> (baseValue + deformedValue * middle).toFloat() }
                        .toFloatArray()
                    val meshVolumeA = NativeComputeMeshVolume.computeMeshVolume(testedVertices, indicesA, thickness)
                    val meshVolumeB = NativeComputeMeshVolume.computeMeshVolume(testedVertices, indicesB, thickness)
                    val deltaA = meshVolumeA - volumeLimitA
                    val deltaB = meshVolumeB - volumeLimitB
                    if (max(deltaA, deltaB) > tol)
                        upper = middle
                    else
                        lower = middle
                }
                (lower + upper) / 2.0
            } ?: 1.0).coerceIn(0.0, 1.0)
        // Stores the scaled difference vector itself, without adding values.
        vertices = deformedVec.map { (it * scale).toFloat() }.toFloatArray()
    }

    override fun updateVolumes(points: FloatArray) {
        val meshVolumeA = NativeComputeMeshVolume.computeMeshVolume(points, indicesA, thickness)
        val meshVolumeB = NativeComputeMeshVolume.computeMeshVolume(points, indicesB, thickness)
        val deltaA = meshVolumeA - volumeLimitA
        val deltaB = meshVolumeB - volumeLimitB
        lastVolumeA = deltaA
        lastVolumeB = deltaB
        updateLabels(deltaA, deltaB)
    }

    override fun setChecked(checked: Boolean) {
        (checkedState as MutableState<Boolean>).value = checked
    }

    fun updateLabels(resultA: Double, resultB: Double) {
        val prec = 25
        // Rounds to the nearest multiple of 25: 37 gives 1.48 steps, so 25, and 38 gives 1.52
        // steps, so 50.
        val valueA = (resultA / prec).roundToInt() * prec
        val valueB = (resultB / prec).roundToInt() * prec
        val p = valueA to valueB
        val roundedA = p.first
        val roundedB = p.second
        val labelX = xFormat.format(roundedA)
        val labelY = yFormat.format(roundedB)
        // When frozen, the labels keep their text, but point still updates.
        if (!frozen) {
            detailsState.value = listOf(labelX, labelY)
        }
        point = p
    }
}
