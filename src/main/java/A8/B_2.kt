package A8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.peldevik.lindapp.R

/** App composables that the minifier moved into the holder A8.B_2 (the sign-in form's fields). */
object B_2 {
    /**
     * The e-mail and password fields of the sign-in form. Each error state holds the list of
     * problems found in its field (shown under it); the form itself checks nothing.
     */
    @JvmStatic
    fun i(
        email: F0.b0_2,
        emailErrors: F0.b0_2,
        password: F0.b0_2,
        passwordErrors: F0.b0_2,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        C0.callComposable(composer) {
            Column(modifier ?: Modifier) {
                LoginField(email, emailErrors, stringResource(R.string.email_label), KeyboardType.Email)
                LoginField(password, passwordErrors, stringResource(R.string.password_label), KeyboardType.Password)
            }
        }
    }

    @Composable
    private fun LoginField(state: F0.b0_2, errors: F0.b0_2, label: String, type: KeyboardType) {
        val problems = errors.value as List<*>
        OutlinedTextField(
            value = state.value as String,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            isError = problems.isNotEmpty(),
            supportingText = if (problems.isEmpty()) null else ({ Text(problems.joinToString("\n")) }),
            visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = type),
            singleLine = true,
        )
    }
}
