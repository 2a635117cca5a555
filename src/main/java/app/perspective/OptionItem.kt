package app.perspective

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.media.ToolDescriptor
import app.media.ToolType
import com.peldevik.lindapp.Language

/**
 * An option row of the simulation's bottom sheet. Its members stand under two sets of names (the
 * perspective options use the first, the tools the second); an item overrides one set, and each
 * name of the other set reads the matching one.
 */
interface OptionItem {
    val label: String get() = name
    val name: String get() = label
    val camera: ToolDescriptor get() = descriptor
    val descriptor: ToolDescriptor get() = camera
    val textState: MutableState<String> get() = titleState
    val titleState: MutableState<String> get() = textState
    val textLines: MutableState<List<String>> get() = detailsState
    val detailsState: MutableState<List<String>> get() = textLines
    val flagState: State<Boolean> get() = checkedState
    val checkedState: State<Boolean> get() = flagState
    val toggledState: State<Boolean> get() = toggleState
    val toggleState: State<Boolean> get() = toggledState
    val optionType: OptionKind
    val style: ToolType get() = toolType
    val toolType: ToolType get() = style
    val modes: List<Language> get() = supportedModes
    val supportedModes: List<Language> get() = modes

    fun toggle(): Unit = onClick()

    fun onClick(): Unit = toggle()

    fun setFlag(flag: Boolean): Unit = setChecked(flag)

    fun setChecked(checked: Boolean): Unit = setFlag(checked)
}
