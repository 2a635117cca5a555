// The items of the constrained form list (CallbackAction kind 1) under the readable names the decompiled code gives
// them: each is the content of one LazyColumn item, drawn with the composer it is given.
package screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

/** Kind 0: the space above the form, a fifth of the height the list may take, so the form sits lower on tall screens. */
class HeaderItemContent(private val scope: n0.q_2, @Suppress("UNUSED_PARAMETER") kind: Int) : M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as F0.q_2) { Spacer(Modifier.height(scope.maxHeight * 0.2f)) }
        return z8.p_2.a
    }
}

/**
 * The form's text field, [padding] dp from the sides: it takes only text that [allowed] matches; the keyboard's done
 * action submits the text to [onSubmit].
 */
class FieldItemContent(
    private val onSubmit: Function1<*, *>,
    private val text: MutableState<*>,
    private val padding: Float,
    private val allowed: U8.d_2,
) : M8.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        val state = text as MutableState<String>
        C0.callComposable(b as F0.q_2) {
            OutlinedTextField(
                value = state.value,
                onValueChange = { value -> if (allowed.matches(value)) state.value = value },
                modifier = Modifier.fillMaxWidth().padding(horizontal = padding.dp),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { (onSubmit as (Any?) -> Any?).invoke(state.value) }),
            )
        }
        return z8.p_2.a
    }
}

/** Kind 1: the form's second action (the [onClick] of a text button labelled Help), [padding] dp below the form. */
class ActionItemContent(private val padding: Float, @Suppress("UNUSED_PARAMETER") kind: Int, private val onClick: Function0<*>) :
    M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as F0.q_2) {
            TextButton(onClick = { onClick.invoke() }, modifier = Modifier.padding(top = padding.dp)) {
                Text(stringResource(R.string.help_title))
            }
        }
        return z8.p_2.a
    }
}
