/*
 * Holds Compose state for an option item that flips between the BEFORE and AFTER phases and shows
 * the matching text from the supplied map as a single line. Each toggle switches the phase, runs
 * the callback, refreshes the text, then sets toggledState true only while BEFORE is showing.
 */
package app.perspective

import androidx.compose.runtime.mutableStateOf
import app.focus.callbacks.CallbackInvoker
import app.media.SharpenPhase
import app.media.ToolDescriptor
import app.media.ToolType
import com.peldevik.lindapp.Language

class BeforeAfterItemState(
    override val label: String,
    initialText: String,
    override val camera: ToolDescriptor,
    private val onToggle: CallbackInvoker,
    private val textByPerspective: Map<SharpenPhase, String>
): OptionItem {
    override val textState = mutableStateOf(initialText)

    override val textLines = mutableStateOf(listOf<String>())

    override val flagState = mutableStateOf(false)

    override val optionType: OptionKind = OptionKind.OPTION_BEFORE_AFTER

    /**
     * Starts at AFTER, so the first text shown is the AFTER entry and toggledState stays false
     * until the first toggle.
     */
    var currentPerspective = SharpenPhase.AFTER

    override val toggledState = mutableStateOf(false)

    override val style = ToolType.SVG_FILLED

    override val modes = listOf(Language.AR, Language.THREE_D)

    init {
        // The result is discarded; a missing text only fails in updateText
        SharpenPhase.entries.toTypedArray().all { perspective -> perspective in textByPerspective }

        updateText(currentPerspective)
    }

    override fun toggle() {
        // With two phases each call alternates; the when is an expression over the enum, so it
        // must cover every SharpenPhase entry to compile.
        currentPerspective = when (currentPerspective) {
            SharpenPhase.BEFORE -> SharpenPhase.AFTER
            SharpenPhase.AFTER -> SharpenPhase.BEFORE
        }

        // The callback runs after the phase flips but before the text changes, so if it throws,
        // textLines and toggledState keep their old values.
        onToggle()
        updateText(currentPerspective)

        toggledState.value = currentPerspective == SharpenPhase.BEFORE
    }

    override fun setFlag(flag: Boolean) {
        flagState.value = flag
    }

    /**
     * A phase missing from the map throws IllegalArgumentException; when that happens during init,
     * construction fails.
     */
    private fun updateText(perspective: SharpenPhase) {
        textLines.value = listOf(textByPerspective[perspective]
            ?: throw IllegalArgumentException("Perspective $perspective not found in perspectiveToText"))
    }
}
