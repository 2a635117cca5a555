/*
 * Lets the user contact the surgeon's clinic with a prepared message. onCreate reads the origin,
 * the mail address, the name and two desired increases from the intent into the view model. It
 * then loads the surgeon to learn whether any of its links is a booking link, and sets the screen.
 * sendContactEmail builds the subject and body from those values and string resources and passes
 * them to a ShareTarget inside a coroutine. onShare calls it with the SMS target.
 */
package com.peldevik.lindapp.activities

import D.configureWindow
import P4.FormStateViewModel
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.peldevik.lindapp.ContactOrigin
import com.peldevik.lindapp.R
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.LindappUrl
import app.common2.AppHelpers
import kotlinx.coroutines.launch
import app.screens.ClinicScreenContent
import app.screens.ShareTarget
import app.theme.isDarkSurgeonPalette
import x6.CrashReporter

class ContactClinicActivity : ComponentActivity() {

    val contactViewModel by viewModels<FormStateViewModel>()
    private var fromWhatActivity: ContactOrigin? = null
    /**
     * Set in onCreate, and read by sendContactEmail to choose the booking-link wording.
     */
    var hasBookingLink = false
    /**
     * Throws if read before onCreate has set the origin.
     */
    val from: ContactOrigin get() = fromWhatActivity!!
    companion object {
        fun sendContactEmail(
            context: ContactClinicActivity,
            mailAddress: String?,
            isContactViaBookingLink: Boolean,
            sendToGoogle: ShareTarget,
        ) {

            // Needs both the passed flag and complete stored patient data. If either is false, the
            // result is false.
            val patientGaveConsentToMailing = isContactViaBookingLink && AppHelpers.isPatientDataComplete(context.filesDir)

            val pleaseBook  = if(context.hasBookingLink)
                context.getString(R.string.contact_clinic_achnowledge_shdule_appointment_bookinglink, mailAddress)
            else
                context.getString(R.string.contact_clinic_achnowledge_shdule_appointment, mailAddress)

            val consentProof  = if(context.hasBookingLink)
                context.getString(R.string.contact_clinic_achnowledge_consent_proof_bookinglink, context.contactViewModel.subtitle, mailAddress)
            else
                context.getString(R.string.contact_clinic_achnowledge_consent_proof, context.contactViewModel.subtitle)

            // The increase line appears only for a patient with at least one positive side, and
            // missing extras default to -1, which never counts. For example, left 0 and right 2
            // gives the line, while left -1 and right -1 gives an empty one.
            val increaseValue  = if(context.contactViewModel.loading && (context.contactViewModel.selectedIndex > 0 || context.contactViewModel.pendingIndex > 0))
                context.getString(R.string.contact_clinic_body_increase, context.contactViewModel.selectedIndex.toString(), context.contactViewModel.pendingIndex.toString())
            else
                ""

            val emailInstructionForClinic = context.getString(R.string.contact_clinic_body_email_instruction, mailAddress)
            val appointment = context.getString(R.string.contact_clinic_handwritten_notice)
            // An empty increase still leaves its line, so a blank line follows the consent text.
            val body = "$consentProof\n$increaseValue\n\n$emailInstructionForClinic\n\n$appointment"

            // Runs in the lifecycle scope, so the send is cancelled if the activity is destroyed
            // first.
            context.lifecycleScope.launch {
                sendToGoogle.send(
                    context,
                    patientGaveConsentToMailing,
                    mailAddress,
                    pleaseBook,
                    body,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow(this, isDarkSurgeonPalette(this, false))

        // A missing extra throws IllegalStateException, and an unknown name makes valueOf throw,
        // so the activity never continues without a valid origin.
        fromWhatActivity =
            intent.getStringExtra("from_what_activity")
                ?.let { stringFromIntent -> ContactOrigin.valueOf(stringFromIntent) }
                ?: throw IllegalStateException("Missing information to contact clinic")

        contactViewModel.mailAddress =
            if (intent.hasExtra("mail_address")) intent.getStringExtra("mail_address") else null
        contactViewModel.subtitle = if (intent.hasExtra("name_in_mail_body")) intent.getStringExtra("name_in_mail_body") else null
        contactViewModel.selectedIndex = intent.getIntExtra("desired_increase_left_patient_pov", -1)
        contactViewModel.pendingIndex = intent.getIntExtra("desired_increase_right_patient_pov", -1)
        // In this view model, loading holds whether the user is a patient.
        contactViewModel.loading = intent.getBooleanExtra("is_patient", false)

        val patientIsComplete = AppHelpers.isPatientDataComplete(filesDir)
        val isPatient = contactViewModel.loading
        val repository = ClinicInformationRepository(applicationContext)
        val surgeon = repository.loadSurgeon()
        // The intro URL and every listed URL are checked, and a null entry counts as not a booking
        // link.
        val linksOfTheClinic = arrayListOf<LindappUrl?>(surgeon?.introUrl)
        linksOfTheClinic.addAll(surgeon?.lindappUrls ?: emptyList<LindappUrl>())
        hasBookingLink = linksOfTheClinic.any { lindappUrl ->
            lindappUrl?.isBookingLink() ?: false
        }

        // For example, with complete data, no patient flag but a booking link, the screen is for a
        // patient.
        val isForPatient = patientIsComplete && (isPatient || hasBookingLink)

        val logo = repository.loadPortrait()
        setContent { ClinicScreenContent(this, isForPatient, logo, 1)() }
    }


    fun onBackPress() = finish()

    /** Shares the contact message (with the patient information when consented) through any app. */
    fun onShare() = sendContactEmail(this, contactViewModel.mailAddress, withPatientInformation(), ShareTarget.SMS)

    /** The patient information goes with the message for a patient, or when the clinic books online. */
    fun withPatientInformation(): Boolean = contactViewModel.loading || hasBookingLink

    override fun onResume() {
        CrashReporter.get().setCustomKey("last_activity", "ContactClinicActivity")

        super.onResume()
    }
}
