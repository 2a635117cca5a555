/*
 * Defines an option entry that runs a callback on each click and then flips its toggle state.
 * Checked state is set from outside through setChecked. The title, details and state holders are
 * Compose states for observers.
 */
package app.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import app.focus.callbacks.CallbackInvoker

import app.media.ToolDescriptor
import app.media.ToolType

import app.perspective.OptionItem
import app.perspective.OptionKind

import com.peldevik.lindapp.Language

class ToolOption(
    override val name: String,
    title: String,
    override val descriptor: ToolDescriptor,
    private val callback: CallbackInvoker
) : OptionItem {

    override val optionType: OptionKind = OptionKind.OPTION_NIPPLE_COVER
    override val supportedModes: List<Language> = listOf(Language.AR, Language.THREE_D)
    override val toolType: ToolType = ToolType.OTHER

    override val titleState = mutableStateOf(title)
    override val detailsState = mutableStateOf<List<String>>(emptyList())
    override val checkedState: State<Boolean> = mutableStateOf(false)
    override val toggleState = mutableStateOf(false)

    override fun onClick() {
        // If the callback throws, the toggle is not flipped.
        callback.invoke()
        toggleState.value = !toggleState.value
    }

    /**
     * The cast succeeds because checkedState is created by mutableStateOf, though it is exposed as
     * read-only State.
     */
    override fun setChecked(checked: Boolean) {
        (checkedState as MutableState<Boolean>).value = checked
    }
}
