package login

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.screens.SimulationContentLambda

/**
 * The e-mail sign-in form (SimulationContentLambda's list, kind 1) as the login screen calls it:
 * the fields' states, the sign-in and register actions and the flag of the forgot-password dialog.
 */
@Composable
fun BoxWithConstraintsScope.SimulationContent(
    email: MutableState<String>,
    password: MutableState<String>,
    onLoginButtonClicked: (String, String) -> Unit,
    onRegisterButtonClicked: () -> Unit,
    showForgotPasswordDialog: MutableState<Boolean>,
) {
    SimulationContentLambda(
        F0.b0_2.of(email), F0.b0_2.of(password), onLoginButtonClicked as M8.e, onRegisterButtonClicked as M8.a,
        F0.b0_2.of(showForgotPasswordDialog), 1,
    ).invoke(n0.q_2.wrap(this), currentComposer, 0)
}
