/*
 * Draws the clinic contact screen in two forms, with or without online booking. The two forms
 * differ only in their texts and their main button action, and both use one private scaffold. The
 * scaffold shows a top bar with back and share, the clinic logo, a title and body, an optional
 * patient-information note and the main button. Over these it draws a spinner or an error dialog,
 * chosen by the state it is given. The file also tints a drawable for use as the logo.
 */
package app.screens

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import app.imaging.FormMode
import com.peldevik.lindapp.R

/** The drawable drawn in one colour (the clinic's logo placeholder in the theme's primary colour). */
fun Drawable.toBitmap(tint: Color): Bitmap {
    // mutate() keeps the tint off the drawable's shared constant state, so other users of the same
    // resource keep their colour; wrap lets setTint apply on every API level.
    val tinted = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(tinted, tint.toArgb())
    // With no size given, the bitmap takes the drawable's intrinsic width and height.
    return tinted.toBitmap()
}

/**
 * Contact screen of a clinic that books online: the patient should check that they qualify before
 * booking; [openBookingLink] opens the booking page. With [isSending], what is shared includes the
 * patient's simulation information.
 */
@Composable
fun MakeSureYouQualify(
    state: Any?,
    isSending: Boolean,
    logo: Bitmap?,
    backCallback: () -> Unit,
    shareCallback: () -> Unit,
    openBookingLink: () -> Unit,
) = ContactClinicScaffold(
    state, isSending, logo, backCallback, shareCallback,
    R.string.contact_booking_title, R.string.contact_booking_body, R.string.contact_booking_button, openBookingLink,
)

/** Contact screen of a clinic without online booking: [openEmailCallback] writes the clinic an e-mail. */
@Composable
fun DoesntSupportOnlineBooking(
    state: Any?,
    isSending: Boolean,
    logo: Bitmap?,
    backCallback: () -> Unit,
    shareCallback: () -> Unit,
    openEmailCallback: () -> Unit,
) = ContactClinicScaffold(
    state, isSending, logo, backCallback, shareCallback,
    R.string.contact_no_booking_title, R.string.contact_no_booking_body, R.string.contact_email_button, openEmailCallback,
)

/**
 * TopAppBar is an experimental Material 3 API and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContactClinicScaffold(
    state: Any?,
    isSending: Boolean,
    logo: Bitmap?,
    onBack: () -> Unit,
    onShare: () -> Unit,
    title: Int,
    body: Int,
    button: Int,
    onButton: () -> Unit,
) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.contact_title)) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
            actions = { IconButton(onShare) { Icon(Icons.Filled.Share, stringResource(R.string.toolbar_share)) } },
        )
    }) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The content starts at the top, centred horizontally, with 16dp between items.
            Column(
                Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With no logo the title moves to the top, and no space is kept for the image.
                if (logo != null) {
                    Image(logo.asImageBitmap(), null, Modifier.height(96.dp))
                }
                Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(body), style = MaterialTheme.typography.bodyLarge)
                // The patient-information note appears only when isSending is true.
                if (isSending) {
                    Text(stringResource(R.string.contact_patient_information_note), style = MaterialTheme.typography.bodyMedium)
                }
                Button(onButton, Modifier.fillMaxWidth()) { Text(stringResource(button)) }
            }
            // state is untyped. Only the two FormMode values below change the screen; any other
            // value, null included, shows just the content. The Box draws later children on top,
            // so the spinner and the dialog sit over the column.
            when (state) {
                FormMode.LOADING -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // Tapping outside the dialog or pressing back does not close it, because
                // onDismissRequest does nothing. Its OK button runs the same callback as the top
                // bar's back arrow.
                FormMode.ERROR_WHEN_CREATING_ARBREA_FILE -> AlertDialog(
                    onDismissRequest = {},
                    confirmButton = { TextButton(onBack) { Text(stringResource(R.string.ok)) } },
                    title = { Text(stringResource(R.string.error_title)) },
                    text = { Text(stringResource(R.string.contact_export_failed)) },
                )
                else -> {}
            }
        }
    }
}
