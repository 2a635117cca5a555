/*
 * Lays out the welcome screen's sign-in choices as one column of full-width outlined buttons, each
 * an icon beside its label. Every option is a triple of drawable, label and handler in one list,
 * and the loop draws them in list order, so adding or reordering a way in only means editing that
 * list.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

/**
 * The welcome screen's four ways in, one button each with its icon: Google ([onGoogle]), the clinic's QR code
 * ([onQrCode]), e-mail ([onMail]) and the clinic code ([onClinicCode]).
 */
@Composable
fun ClinicMapList(onGoogle: () -> Any?, onQrCode: () -> Any?, onMail: () -> Any?, onClinicCode: () -> Any?, modifier: Modifier?) {
    // List order is the on-screen order, top to bottom.
    val options = listOf(
        Triple(R.drawable.ic_sign_in_google, R.string.welcome_sign_in_google, onGoogle),
        Triple(R.drawable.ic_sign_in_qr, R.string.welcome_scan_qr_code, onQrCode),
        Triple(R.drawable.ic_sign_in_mail, R.string.welcome_sign_in_mail, onMail),
        Triple(R.drawable.ic_sign_in_code, R.string.welcome_enter_clinic_code, onClinicCode),
    )
    // A null modifier falls back to the plain Modifier.
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        for ((icon, text, onClick) in options) {
            // The wrapping lambda drops the handler's Any? result, since OutlinedButton takes a ()
            // -> Unit.
            OutlinedButton(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // No content description: the label beside the icon already names the option.
                    Icon(painterResource(icon), contentDescription = null)
                    Spacer(Modifier.width(12.dp))
                    Text(stringResource(text))
                }
            }
        }
    }
}
