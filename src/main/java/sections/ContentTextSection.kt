package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.screens.UpdateState
import com.peldevik.lindapp.R

/** The update screen's body: the versions, then a spinner while the steps run, or the result and a button on. */
object ContentTextSection {
    /**
     * [errorMessage] holds the version the app is updated from and [progressMessage] the version it
     * is updated to (the update screen's fields); [onAction] goes on once the steps are done.
     */
    @Composable
    @JvmStatic
    fun show(errorMessage: String?, progressMessage: String?, updateState: UpdateState, onAction: () -> Any?) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (errorMessage != null && progressMessage != null) {
                Text(stringResource(R.string.update_versions, errorMessage, progressMessage), textAlign = TextAlign.Center)
            }
            when (updateState) {
                UpdateState.IN_PROGRESS -> {
                    Text(stringResource(R.string.update_in_progress), textAlign = TextAlign.Center)
                    CircularProgressIndicator()
                }
                UpdateState.SUCCESS, UpdateState.FATAL_ERROR -> {
                    val message = if (updateState == UpdateState.SUCCESS) R.string.update_success else R.string.update_fatal_error
                    Text(stringResource(message), textAlign = TextAlign.Center)
                    Button(onClick = { onAction() }) { Text(stringResource(R.string.continue_label)) }
                }
            }
        }
    }
}
