/*
 * Holds Compose state for an option item whose shown text follows a camera perspective chosen by
 * the toggle callback. Construction shows the FROM_FRONT text; each toggle takes the callback's
 * return value as the new perspective and shows its mapped text as a single line.
 */
package app.perspective

import androidx.compose.runtime.mutableStateOf
import app.focus.callbacks.CallbackInvoker
import app.media.CameraPerspective
import app.media.ToolDescriptor
import app.media.ToolType
import com.peldevik.lindapp.Language

class PerspectiveItemState(
    override val label: String,
    initialText: String,
    override val camera: ToolDescriptor,
    private val onToggle: CallbackInvoker,
    private val textByPerspective: Map<CameraPerspective, String>
): OptionItem {
    override val textState = mutableStateOf(initialText)

    override val textLines = mutableStateOf(listOf<String>())

    override val flagState = mutableStateOf(false)

    /**
     * No method here sets it, so it stays false.
     */
    override val toggledState = mutableStateOf(false)

    override val optionType: OptionKind = OptionKind.OPTION_PERSPECTIVE

    override val style = ToolType.SVG_FILLED

    override val modes = listOf(Language.THREE_D)

    init {
        // The result is discarded; a missing text only fails in updateText
        CameraPerspective.entries.toTypedArray().all { perspective -> perspective in textByPerspective }

        updateText(CameraPerspective.FROM_FRONT)
    }

    override fun toggle() {
        // The callback must return a CameraPerspective; any other value fails the cast, and the
        // text is then left unchanged.
        val perspective = (onToggle.invoke()) as CameraPerspective
        updateText(perspective)
    }

    override fun setFlag(flag: Boolean) {
        flagState.value = flag
    }

    /**
     * Throws IllegalArgumentException for a perspective missing from the map, including FROM_FRONT
     * during init.
     */
    private fun updateText(perspective: CameraPerspective) {
        val text = textByPerspective[perspective]
            ?: throw IllegalArgumentException("Perspective $perspective not found in perspectiveToText")

        textLines.value = listOf(text)
    }
}
