package app.screens

import com.peldevik.lindapp.activities.ContactClinicActivity

/**
 * How the clinic is contacted (logged as "kind" with "contact_surgeon"): by e-mail, or by a message
 * through any app that can share it (SMS and others).
 */
enum class ContactKind {
    EMAIL,
    SMS;

    /** Opens the chooser for this kind of contact, with the patient information attached when [withAttachment]. */
    suspend fun send(activity: ContactClinicActivity, withAttachment: Boolean, mailAddress: String?, subject: String, body: String) =
        shareExportFile(activity, withAttachment, activity.contactViewModel.subtitle ?: "", this, subject, body)
}

/** The kind of contact under the name the contact screen uses. */
typealias ShareTarget = ContactKind
