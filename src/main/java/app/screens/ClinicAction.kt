/*
 * Runs the contact screen's main button. Kind 0 opens the stored surgeon's first booking link; any
 * other kind sends the contact e-mail with the patient-information choice.
 */
package app.screens

import com.peldevik.lindapp.ContactOrigin
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.activities.ContactClinicActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.LindappUrl

/** The contact screen's main action: 0 opens the clinic's booking link, 1 writes the clinic an e-mail. */
class ClinicAction(private val activity: ContactClinicActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val surgeon = ClinicInformationRepository(activity.applicationContext).loadSurgeon()
                // The intro URL is checked before the other links. A missing surgeon gives a list
                // holding only null, so no link opens.
                val links = listOf<LindappUrl?>(surgeon?.introUrl) + (surgeon?.lindappUrls ?: emptyList())
                // Tags the opened link with the screen the user came from.
                val from = if (activity.from == ContactOrigin.MAIN) ContactSource.MAIN else ContactSource.SIMULATION
                links.firstOrNull { it?.isBookingLink() == true }?.openUrl(from, activity)
            }
            else -> ContactClinicActivity.sendContactEmail(
                activity, activity.contactViewModel.mailAddress, activity.withPatientInformation(), ShareTarget.EMAIL,
            )
        }
    }
}
