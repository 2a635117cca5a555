/*
 * Binds an outlined, single-line text field to a MutableState and turns its issues list into error
 * styling and supporting text. The e-mail and password fields only fix the label and keyboard type
 * on top of it.
 */
package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.peldevik.lindapp.R

/** A field of the register form, with the problems found in it below. */
@Composable
fun FormTextField(
    value: MutableState<String>,
    label: String,
    modifier: Modifier = Modifier,
    issues: MutableState<List<String>>,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Typing writes straight into value. A non-empty issues list marks the field as an error and
    // shows the messages one per line, so ["too short", "needs a digit"] gives two lines; an empty
    // list passes no supporting text at all. A Password keyboard type also masks the input, and
    // the IME action is always Next.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        modifier = modifier,
        label = { Text(label) },
        isError = issues.value.isNotEmpty(),
        supportingText = if (issues.value.isEmpty()) null else ({ Text(issues.value.joinToString("\n")) }),
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** The register form's e-mail field. */
@Composable
fun EmailConfirmationField(
    email: MutableState<String>,
    issues: MutableState<List<String>>,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // KeyboardType.Email picks the e-mail keyboard and leaves the text unmasked.
    FormTextField(email, stringResource(R.string.email_label), modifier, issues, KeyboardType.Email, keyboardActions)
}

/** The register form's password field. */
@Composable
fun PasswordConfirmationField(
    password: MutableState<String>,
    issues: MutableState<List<String>>,
    modifier: Modifier = Modifier,
) {
    // KeyboardType.Password makes FormTextField mask the text; the default keyboard actions apply.
    FormTextField(password, stringResource(R.string.password_label), modifier, issues, KeyboardType.Password)
}
