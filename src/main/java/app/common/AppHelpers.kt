package app.common

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.slider.UiGuideOverlay
import app.ui.slider.UiGuideStep
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import app.screens.ScreenStatus
import com.peldevik.lindapp.R
import com.peldevik.lindapp.SignOutReason
import java.io.File

/**
 * Helpers that the minifier merged into one holder. An instance keeps the e-mail of the account
 * that last used the app on this device (the file `last_known_mail.txt`, which MainActivity reads
 * too); the companion reads the numeric raw resources and draws the app's common dialogs.
 */
class AppHelpers(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val mailFile = File(context.filesDir, "last_known_mail.txt")

    /** The stored e-mail, or null when none is stored or it cannot be read. */
    var storedEmail: String?
        get() = try {
            if (mailFile.exists()) mailFile.readText() else null
        } catch (e: Exception) {
            null
        }
        set(value) {
            if (value == null) mailFile.delete() else mailFile.writeText(value)
        }

    /** The stored e-mail under the names the e-mail and QR code sign-ins read and write it by. */
    fun storedEmail(): String? = storedEmail

    fun storeEmail(email: String) {
        storedEmail = email
    }

    fun getSavedUser(): String? = storedEmail

    fun saveUser(email: String) {
        storedEmail = email
    }

    companion object {
        /** How far a slider item may move from the middle of its range: half the range. */
        @JvmStatic
        fun computeMaxDeviation(item: app.perspective.ModelItem): Float = (item.upperBound - item.lowerBound) / 2

        /**
         * A matrix from a raw text resource: one row per non-blank line, numbers separated by
         * commas or white space. Returns (rows, columns, values row by row). With [transposed]
         * the file holds one column per line, and the result is turned back into rows.
         */
        @JvmStatic
        fun loadMatrixFromRaw(context: Context, resId: Int, transposed: Boolean): Triple<Int, Int, FloatArray> {
            val lines = readLines(context, resId).map { line -> numbers(line).map { it.toFloat() } }
            val fileRows = lines.size
            val fileCols = lines.firstOrNull()?.size ?: 0
            require(lines.all { it.size == fileCols }) { "rows of different lengths in raw resource $resId" }
            return if (!transposed) {
                Triple(fileRows, fileCols, FloatArray(fileRows * fileCols) { lines[it / fileCols][it % fileCols] })
            } else {
                Triple(fileCols, fileRows, FloatArray(fileRows * fileCols) { lines[it % fileRows][it / fileRows] })
            }
        }

        /** All integers of a raw text resource, separated by commas or white space. */
        @JvmStatic
        fun loadIntArray(context: Context, resId: Int): IntArray =
            readLines(context, resId).flatMap { numbers(it) }.map { it.toInt() }.toIntArray()

        /** All numbers of a raw text resource, separated by commas or white space. */
        @JvmStatic
        fun loadDoubleArray(context: Context, resId: Int): DoubleArray =
            readLines(context, resId).flatMap { numbers(it) }.map { it.toDouble() }.toDoubleArray()

        private fun readLines(context: Context, resId: Int): List<String> =
            context.resources.openRawResource(resId).bufferedReader().use { it.readLines() }.filter { it.isNotBlank() }

        private fun numbers(line: String): List<String> = line.split(',', ' ', '\t').filter { it.isNotBlank() }

        /**
         * A dialog with one button per option (the option at [highlightedOption] filled, the others
         * as text buttons), an optional neutral button, and [onDismissAction] when it is dismissed
         * or the neutral button is pressed.
         */
        @Composable
        @JvmStatic
        fun AlertDialogWithList(
            title: String,
            message: String,
            options: List<String>,
            actions: List<() -> Unit>,
            highlightedOption: Int = 0,
            neutralText: String? = null,
            optionsInRow: Boolean = false,
            onDismissAction: () -> Unit,
        ) {
            val buttons: @Composable () -> Unit = {
                options.forEachIndexed { index, label ->
                    val onClick = actions.getOrNull(index) ?: onDismissAction
                    if (index == highlightedOption) {
                        Button(onClick = onClick) { Text(label) }
                    } else {
                        TextButton(onClick = onClick) { Text(label) }
                    }
                }
                // In the options' own row or column: a dismiss button of its own would be laid out over them.
                neutralText?.let { text -> TextButton(onClick = onDismissAction) { Text(text) } }
            }
            AlertDialog(
                onDismissRequest = onDismissAction,
                title = { Text(title) },
                text = {
                    Column(Modifier.verticalScroll(rememberScrollState())) { Text(message) }
                },
                confirmButton = {
                    if (optionsInRow) {
                        androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.End) { buttons() }
                    } else {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = androidx.compose.ui.Alignment.End) { buttons() }
                    }
                },
            )
        }

        /** A dialog that only informs: its title, its message and, while [loading], a spinner. */
        @Composable
        @JvmStatic
        fun ConfirmTextDialog(title: String, message: String, loading: Boolean, modifier: Modifier?) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                modifier = modifier ?: Modifier,
                title = { Text(title) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(message)
                        if (loading) CircularProgressIndicator(Modifier.padding(8.dp))
                    }
                },
            )
        }

        /**
         * Draws one step of the capture screen's UI guide (its spotlight and tooltip, UiGuideOverlay) after
         * [delaySeconds], the tooltip fading in over [fadeMs]. The tooltip's own button moves the guide on, so a tap
         * elsewhere does nothing. The targets report their bounds themselves (PatientImageCapture.setTargetCoordinates, which
         * [onPositioned] also calls).
         */
        @JvmStatic
        fun renderer(
            step: UiGuideStep, delaySeconds: Int, fadeMs: Int, @Suppress("UNUSED_PARAMETER") onPositioned: (X0.d_2) -> Unit,
            composer: F0.q_2, changed: Int,
        ) = C0.callComposable(composer) { UiGuideOverlay(step, delaySeconds, fadeMs) { } }

        /**
         * The account screen: the account's [title] and [message] (its e-mail and name), its actions as
         * buttons, and the dialog that [status] (a ScreenStatus) names: a confirmation, which runs its action
         * or [onDismiss], or why an action failed. [showPriority] and [showAdviser] tell which brand's account
         * this is; [onShare] is null when the share button is hidden.
         */
        @Composable
        @JvmStatic
        fun BottomSheetContent(
            title: Any,
            message: Any,
            showPriority: Boolean,
            status: Any?,
            showAdviser: Boolean,
            onBack: () -> Any?,
            onShare: (() -> Any?)?,
            onAskDelete: () -> Any?,
            onAskDeletePhotos: () -> Any?,
            onAskSignOut: () -> Any?,
            onDelete: () -> Any?,
            onDeletePhotos: () -> Any?,
            onSignOut: (SignOutReason) -> Any?,
            onDismiss: () -> Any?,
        ) {
            Column(
                Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
                Text(stringResource(R.string.account_title), style = MaterialTheme.typography.headlineSmall)
                Text(title.toString(), style = MaterialTheme.typography.titleMedium)
                Text(message.toString())
                if (onShare != null) {
                    Button(onClick = { onShare() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.share_app_label)) }
                }
                Button(onClick = { onAskDeletePhotos() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_delete_photos)) }
                Button(onClick = { onAskSignOut() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_sign_out)) }
                TextButton(onClick = { onAskDelete() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_delete)) }
            }
            // Each dialog: its title, its message, what its first button does, and whether it asks (with a cancel button).
            val dialog: Triple<Pair<Int, Int>, () -> Any?, Boolean> = when (status) {
                ScreenStatus.DELETE_CONFIRMATION -> Triple(R.string.account_delete to R.string.account_delete_question, onDelete, true)
                ScreenStatus.DELETE_PHOTOS_AND_SIMULATION_CONFIRMATION ->
                    Triple(R.string.account_delete_photos to R.string.account_delete_photos_question, onDeletePhotos, true)
                ScreenStatus.SIGN_OUT_CONFIRMATION -> Triple(R.string.account_sign_out to R.string.account_sign_out_question,
                    { onSignOut(SignOutReason.USER_CLICKED) }, true)
                ScreenStatus.NETWORK_ERROR -> Triple(R.string.no_connection_title to R.string.no_connection_message, onDismiss, false)
                ScreenStatus.REAUTHENTICATE -> Triple(R.string.account_delete to R.string.account_reauthenticate,
                    { onSignOut(SignOutReason.REAUTHENTICATE) }, false)
                ScreenStatus.DELETE_FAILED -> Triple(R.string.account_delete to R.string.patient_delete_failed, onDismiss, false)
                else -> return
            }
            val (texts, action, asks) = dialog
            val first = if (asks) stringResource(texts.first) else stringResource(R.string.ok)
            AlertDialogWithList(
                stringResource(texts.first), stringResource(texts.second),
                if (asks) listOf(first, stringResource(R.string.cancel_dialog)) else listOf(first),
                listOf({ action(); Unit }, { onDismiss(); Unit }),
                onDismissAction = { if (asks) onDismiss() else action() },
            )
        }
    }
}
