/*
 * Renders the forgot-password form as a function object whose state lives outside it. The caller
 * owns the email and error holders. The class only writes typed text into email, and it shows
 * whatever message sits in error. Submitting does no checking here; it passes the current text on.
 */
package app.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

/**
 * The forgot-password dialog's form: the e-mail field (with the error the submit check left in
 * [error]), Cancel and Send. Send hands the entered e-mail to [onSubmit].
 */
class SheetFormContent(
    private val headerStyle: TextStyle,
    private val bodyStyle: TextStyle,
    private val onSubmit: (Any?) -> Unit,
    private val email: MutableState<String>,
    private val error: MutableState<String>,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Reads email and error on each recomposition, so an outside change to either holder redraws
     * the field.
     */
    @Composable
    override fun invoke() {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.forgot_password_title), style = headerStyle)
            Text(stringResource(R.string.forgot_password_message), style = bodyStyle)
            // An empty error string counts as no error, so the field is unmarked and has no
            // supporting text. Any non-empty string both marks the field and shows the text.
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.email_label)) },
                isError = error.value.isNotEmpty(),
                supportingText = if (error.value.isEmpty()) null else ({ Text(error.value) }),
                singleLine = true,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel only calls onDismiss and leaves both holders as they are.
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_dialog)) }
                // Reads email.value at click time, so it sends exactly the shown text, even when
                // it is blank.
                TextButton(onClick = { onSubmit(email.value) }) { Text(stringResource(R.string.send_label)) }
            }
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@SheetFormContent.invoke() }
}
