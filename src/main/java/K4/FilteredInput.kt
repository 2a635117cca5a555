// The text field of ClinicSupportUtils.filteredInputSection under its minified name K4.E0_2 (kind 2): it takes only
// text that the pattern allows, and hands the text on once the keyboard's done action enters it; under it a button
// that calls the first callback (contact the developers).
package K4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.peldevik.lindapp.R

class E0_2(
    private val text: F0.b0_2,
    private val onValueChange: ((Any?) -> Unit)?,
    private val allowed: U8.d_2,
    private val onDismiss: (() -> Unit)?,
    private val kind: Int,
) : M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as F0.q_2) {
            Column {
                OutlinedTextField(
                    value = text.value as String,
                    onValueChange = { value ->
                        if (allowed.matches(value)) {
                            text.value = value
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.welcome_enter_clinic_code_description)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onValueChange?.invoke(text.value) }),
                )
                TextButton(onClick = { onDismiss?.invoke() }) { Text(stringResource(R.string.contact_developers_title)) }
            }
        }
        return z8.p_2.a
    }
}
