package app.grid

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

/**
 * The items of the clinic code entry (LinkListLambda, kind 2, in the box whose bounds are [scope]'s): a title, the
 * code field, which takes only text that [allowed] matches, and the continue button, which hands the code to
 * [onCode] once there is one. The keyboard's done action runs [onDone].
 */
class GridContent(
    scope: BoxWithConstraintsScope,
    private val onCode: Function1<*, *>,
    private val text: MutableState<*>,
    private val allowed: U8.d_2,
    private val onDone: Function0<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        val code = text as MutableState<String>
        val padded = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        list.item {
            Text(stringResource(R.string.welcome_enter_clinic_code), padded, style = MaterialTheme.typography.titleMedium)
        }
        list.item {
            OutlinedTextField(
                value = code.value,
                onValueChange = { if (allowed.matches(it)) code.value = it },
                modifier = padded,
                label = { Text(stringResource(R.string.welcome_enter_clinic_code_description)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
            )
        }
        list.item {
            Button({ (onCode as (String) -> Any?)(code.value) }, padded, enabled = code.value.isNotBlank()) {
                Text(stringResource(R.string.continue_label))
            }
        }
    }
}
