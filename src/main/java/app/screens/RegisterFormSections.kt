package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.EmailConfirmationField
import app.components.FormTextField
import app.components.PasswordConfirmationField
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.R

/** The register form's fields (the second brand's form section). */
@Composable
fun FormSection(state: FormState, modifier: Modifier) {
    PolicyScreens.RegisterFormFields(state, modifier)
}

/**
 * The register form's fields as the first brand shows them once its mail check ended: e-mail and
 * password, then city and name.
 */
@Composable
fun SyncStatusRow(
    email: MutableState<String>,
    password: MutableState<String>,
    city: MutableState<String>,
    fullName: MutableState<String>,
    modifier: Modifier,
) {
    val noIssues = remember { mutableStateOf(emptyList<String>()) }
    Column(modifier) {
        EmailConfirmationField(email, noIssues)
        PasswordConfirmationField(password, noIssues)
        FormTextField(city, stringResource(R.string.city_label), Modifier, noIssues)
        FormTextField(fullName, stringResource(R.string.full_name_label), Modifier, noIssues)
    }
}
