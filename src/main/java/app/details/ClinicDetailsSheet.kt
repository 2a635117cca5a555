/*
 * Lays out one clinic as a column of text lines above a wrapping row of contact buttons. Each
 * button appears only when the clinic has data for it, except directions, and a tap hands the
 * whole clinic to its callback. The row's position goes to a handler remembered per session.
 */
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clinic.map.AnalyticsClickHandler
import app.util2.ClinicsMapGuide as SessionState
import clinic.Clinic
import clinic.ContactMethod
import com.peldevik.lindapp.R

/**
 * The bottom sheet of the clinics map for the selected clinic: who and where it is, its distance
 * from the user (in miles when [isImperial]) and its contact options: phone, e-mail or KakaoTalk
 * (when the physician agreed to publish it), directions and website. The options report their
 * bounds to the map's UI guide.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ClinicDetailsSheet(
    clinic: Clinic,
    latitude: Double?,
    longitude: Double?,
    isImperial: Boolean,
    session: SessionState?,
    onPhone: (Clinic) -> Unit,
    onDigitalContact: (Clinic) -> Unit,
    onGoogleMaps: (Clinic) -> Unit,
    onWebsite: (Clinic) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(clinic.title, style = MaterialTheme.typography.titleLarge)
        Text(clinic.physicianWithTitle, style = MaterialTheme.typography.bodyLarge)
        Text(clinic.formatAddress(multiLine = true), style = MaterialTheme.typography.bodyMedium)
        // One missing coordinate hides the distance line.
        if (latitude != null && longitude != null) {
            Text(clinic.distanceText(latitude, longitude, isImperial), style = MaterialTheme.typography.labelLarge)
        }
        // Keyed on session, the handler is rebuilt only when a different session arrives. A null
        // session still gets one.
        val onPositioned = remember(session) { AnalyticsClickHandler(0, session) }
        FlowRow(
            Modifier.fillMaxWidth().padding(top = 12.dp).onGloballyPositioned(onPositioned),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A number that is empty or only whitespace hides the call button.
            if (clinic.phoneNumber.isNotBlank()) {
                OutlinedButton({ onPhone(clinic) }) { Text(stringResource(R.string.clinic_call)) }
            }
            val digital = clinic.contactMethod
            // An e-mail contact shows only with the physician's consent, while any other method
            // shows regardless. For example, EMAIL without consent hides the button, but a
            // non-EMAIL method with consent false still shows it.
            if (clinic.digitalContact.isNotBlank() && (digital != ContactMethod.EMAIL || clinic.physician.consentToPublishEmail)) {
                // Every method other than EMAIL gets the KakaoTalk label.
                val label = if (digital == ContactMethod.EMAIL) R.string.clinic_email else R.string.clinic_kakao
                OutlinedButton({ onDigitalContact(clinic) }) { Text(stringResource(label)) }
            }
            // No guard here, so the row always holds at least this button.
            OutlinedButton({ onGoogleMaps(clinic) }) { Text(stringResource(R.string.clinic_directions)) }
            if (clinic.website.isNotBlank()) {
                OutlinedButton({ onWebsite(clinic) }) { Text(stringResource(R.string.clinic_website)) }
            }
        }
    }
}
