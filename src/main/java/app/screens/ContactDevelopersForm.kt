/*
 * Draws the form for messaging the developers: a back button, a title, a multi-line message field
 * and a send button. The send button passes the current text to the caller's callback. The message
 * lives in saveable state inside the form, so the caller sees it only on send.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

/** The contact-the-developers form: a message and a button that sends it with [onSend]; [onBack] leaves. */
@Composable
fun ContactDevelopersForm(onBack: () -> Any?, onSend: (String) -> Any?) {
    // rememberSaveable keeps the typed message across configuration changes such as rotation, and
    // across process recreation; it starts empty.
    var message by rememberSaveable { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.contact_developers_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = message,
            onValueChange = { message = it },
            label = { Text(stringResource(R.string.contact_developers_message)) },
            minLines = 5,
            modifier = Modifier.fillMaxWidth(),
        )
        // Disabled while the message is empty or only whitespace, so onSend never gets a blank
        // text. The text is passed as typed, without trimming.
        Button(onClick = { onSend(message) }, enabled = message.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.send_mail_chooser))
        }
    }
}
