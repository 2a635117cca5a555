package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

/**
 * Kind 3, an item of the constrained form list (CallbackAction kind 1): the continue button, enabled once the form's
 * text is not blank, which submits the text to [onSubmit].
 */
class StateItemContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val onSubmit: Function1<*, *>, private val text: MutableState<*>) :
    M8.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as F0.q_2) {
            val value = text.value as String
            Button(
                onClick = { (onSubmit as (Any?) -> Any?).invoke(value) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
                enabled = value.isNotBlank(),
            ) { Text(stringResource(R.string.continue_label)) }
        }
        return z8.p_2.a
    }
}
