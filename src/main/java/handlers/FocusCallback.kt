package handlers

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

/**
 * The onFocusChanged callback of the autofill modifier (kind 12): a focused field asks the autofill service for its
 * node, and a field that loses focus cancels the request. Without an autofill service ([autofill] null) it does
 * nothing.
 */
@OptIn(ExperimentalComposeUiApi::class)
class FocusCallback(private val kind: Int, private val autofill: Autofill?, private val node: AutofillNode) :
    (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (autofill == null) return
        if (state.isFocused) autofill.requestAutofillForNode(node) else autofill.cancelAutofillForNode(node)
    }
}
