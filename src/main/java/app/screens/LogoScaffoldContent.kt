/*
 * Lays out the body of a scaffold: a logo, a prompt, either an email field or an explanatory text,
 * and two full-width buttons stacked vertically. The logo is the supplied bitmap if present,
 * otherwise a bundled drawable tinted with the theme's primary colour. Typing in the email field
 * writes into emailState through a StateSetter. Both buttons wrap onButtonClick together with
 * emailState in a ButtonClickAction, told apart by index 0 or 1. Both buttons share one enabled
 * flag from buttonsEnabled.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.callbacks.DispatchingAction as StateSetter

/**
 * The caller owns emailState and buttonsEnabled; this class only reads buttonsEnabled and lets the
 * field and buttons read or write emailState.
 */
class LogoScaffoldContent(
    private val isSignInEnabled: Boolean,
    private val onButtonClick: (Any?, Any?, Any?) -> Any?,
    private val logo: Bitmap?,
    private val emailState: MutableState<String>,
    private val buttonsEnabled: State<Boolean>
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // Applying the scaffold's inner padding keeps the column clear of the top bar and other
        // scaffold slots.
        Box(Modifier.padding(scaffoldPadding)) {
            Column(
                Modifier.fillMaxSize().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One 24 dp gap is reused for most vertical spacing, so changing it here rescales
                // the layout evenly.
                val spacing = 24.dp
                Spacer(Modifier.height(spacing))
                Box(contentAlignment = Alignment.Center) {
                    // The logo takes 80% of the column's width and a quarter of its available
                    // height, whichever image is shown.
                    val logoModifier = Modifier.fillMaxWidth(0.8f).fillMaxHeight(0.25f)
                    if (logo == null) {
                        // Bundled logo, tinted with the theme's primary colour
                        val primary = MaterialTheme.colorScheme.primary
                        Image(
                            painterResource(2131230963),
                            "logo",
                            logoModifier,
                            colorFilter = ColorFilter.tint(primary)
                        )
                    } else {
                        // A supplied bitmap is drawn as is, with no tint.
                        Image(logo.asImageBitmap(), "Tendly Logo", logoModifier)
                    }
                }
                Spacer(Modifier.height(48.dp))
                Text(
                    stringResource(2131820728),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(spacing))
                // With sign-in disabled, the email field is replaced by a second text framed by
                // two extra 24 dp spacers.
                if (isSignInEnabled) {
                    // Remembered without a key, so one setter instance is reused across
                    // recompositions instead of being rebuilt each time.
                    val onEmailChange = remember { StateSetter(emailState, 7) }
                    OutlinedTextField(
                        value = emailState.value,
                        onValueChange = onEmailChange,
                        modifier = Modifier.fillMaxWidth(0.85f),
                        label = LogoScaffoldLambdas.emailLabel
                    )
                } else {
                    Spacer(Modifier.height(spacing))
                    Text(
                        stringResource(2131820729),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(spacing))
                }
                Spacer(Modifier.height(spacing))
                // Rebuilt only when onButtonClick changes; emailState is captured as the state
                // object, so the action can read its current value when clicked.
                val firstClick = remember(onButtonClick) { ButtonClickAction(onButtonClick, emailState, 0) }
                // Reading buttonsEnabled.value here makes both buttons recompose whenever the
                // shared flag flips.
                Button(
                    onClick = firstClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonsEnabled.value,
                    content = LogoScaffoldLambdas.firstButtonLabel
                )
                Spacer(Modifier.height(8.dp))
                // Same wiring as the first button, differing only by index 1 so ButtonClickAction
                // can tell the two apart.
                val secondClick = remember(onButtonClick) { ButtonClickAction(onButtonClick, emailState, 1) }
                Button(
                    onClick = secondClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonsEnabled.value,
                    content = LogoScaffoldLambdas.secondButtonLabel
                )
            }
        }
    }
}
