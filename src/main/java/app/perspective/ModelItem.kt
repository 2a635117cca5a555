package app.perspective

import app.common.AppHelpers
import app.media.ToolDescriptor
import app.media.ToolType
import com.peldevik.lindapp.Language

/**
 * An option with a slider that moves the mesh: its vertex offsets ([matrix]) are added to the mesh
 * times the slider's progress. As in [OptionItem], the members stand under two sets of names.
 */
interface ModelItem : OptionItem {
    val matrix: FloatArray get() = vertices
    val vertices: FloatArray get() = matrix
    val offset: Float get() = 0f
    var currentAngle: Float
        get() = lineScale
        set(value) {
            lineScale = value
        }
    var lineScale: Float
        get() = currentAngle
        set(value) {
            currentAngle = value
        }
    var targetAngle: Float
        get() = lineOffset
        set(value) {
            lineOffset = value
        }
    var lineOffset: Float
        get() = targetAngle
        set(value) {
            targetAngle = value
        }
    /** The two ends of the slider editor (the left and the right side) and their range. */
    var lowerValue: Float
        get() = lineScale
        set(value) {
            lineScale = value
        }
    var upperValue: Float
        get() = lineOffset
        set(value) {
            lineOffset = value
        }
    val minValue: Float get() = lowerBound
    val maxValue: Float get() = upperBound
    val lowerBound: Float get() = minLineScale
    val minLineScale: Float get() = lowerBound
    val upperBound: Float get() = maxLineOffset
    val maxLineOffset: Float get() = upperBound
    val halfSize: Float get() = AppHelpers.computeMaxDeviation(this)
    val minLineOffset: Float get() = halfSize
    val currentLineScale: Float get() = getProgress()
    val currentLineOffset: Float get() = getEndProgress()

    /** The slider's progress, the factor of the vertex offsets. */
    fun getProgress(): Float = currentLineScale

    fun getEndProgress(): Float = currentLineOffset

    fun applyMatrix(cameraMatrix: FloatArray): Unit = updateVolumes(cameraMatrix)

    fun updateVolumes(points: FloatArray): Unit = applyMatrix(points)

    // A slider item has no toggle.
    override fun toggle() {}
}

/** The slider item that moves a mesh by its vertex offsets times (angle - offset) x scale. */
fun ModelItem(
    matrix: FloatArray,
    label: String,
    initialText: String,
    camera: ToolDescriptor,
    optionType: OptionKind,
    style: ToolType,
    scale: Float,
    offset: Float,
    modes: List<Language>,
): ModelItem = RotationItemState(matrix, label, initialText, camera, optionType, style, scale, offset, modes)
