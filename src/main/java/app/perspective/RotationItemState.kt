/*
 * Holds the state of a model item whose progress is the offset-adjusted angle times scale. Both
 * angles start at offset, so getProgress and getEndProgress return 0 until something moves them.
 * halfSize is recomputed by AppHelpers.computeMaxDeviation on every read.
 */
package app.perspective

import androidx.compose.runtime.mutableStateOf
import app.common.AppHelpers
import app.media.ToolDescriptor
import app.media.ToolType
import com.peldevik.lindapp.Language

class RotationItemState(
    override val matrix: FloatArray,
    override val label: String,
    initialText: String,
    override val camera: ToolDescriptor,
    override val optionType: OptionKind,
    override val style: ToolType,
    private val scale: Float,
    override val offset: Float = 0f,
    override val modes: List<Language>
): ModelItem {
    override val textState = mutableStateOf(initialText)

    override val textLines = mutableStateOf(listOf<String>())

    override val flagState = mutableStateOf(false)

    override var currentAngle = offset

    override var targetAngle = offset

    override val toggledState = mutableStateOf(false)

    override val lowerBound: Float = -1f

    override val upperBound: Float = 1f

    override val halfSize: Float
        get() = AppHelpers.computeMaxDeviation(this)

    /**
     * For example, offset 10, currentAngle 30 and scale 0.05 give (30 - 10) * 0.05 = 1.
     */
    override fun getProgress(): Float {
        return (currentAngle - offset) * scale
    }

    /**
     * This uses the same formula on targetAngle, so the difference between the two results is how
     * far progress still has to move.
     */
    override fun getEndProgress(): Float {
        return (targetAngle - offset) * scale
    }

    override fun applyMatrix(cameraMatrix: FloatArray) { }

    override fun setFlag(flag: Boolean) {
        flagState.value = flag
    }
}
