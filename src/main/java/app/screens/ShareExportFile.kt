/*
 * Shares patient information with a clinic by email or SMS through the system chooser, optionally
 * with an exported file attached. When an attachment is requested, the function first exports the
 * file, turns it into a uri and moves the view model's mode from LOADING back to NONE. If that
 * step fails, the error is reported, the mode is set to an error state and the function returns
 * before any intent is built. Otherwise the intent is built for the target, the contact is logged
 * to analytics and the chooser is started.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import com.peldevik.lindapp.PatientInformationExporter
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.ContactClinicActivity
import com.peldevik.lindapp.app.crash.CrashReporter
import com.peldevik.lindapp.app.files.FileUriProvider
import com.peldevik.lindapp.AnalyticsLogger
import com.peldevik.lindapp.viewmodels.FormMode
import kotlinx.coroutines.delay

internal suspend fun shareExportFile(
    activity: ContactClinicActivity,
    withAttachment: Boolean,
    fileName: String,
    shareTarget: ShareTarget,
    subject: String,
    body: String,
) {

    var uri: Uri? = null
    val exporter = PatientInformationExporter(activity.applicationContext)
    // Without an attachment, uri stays null and is never read, because both intent branches use it
    // only when withAttachment is true.
    if (withAttachment) {

        try {
            activity.contactViewModel.mode.value = FormMode.LOADING

            val file = exporter.exportPatientInformation(
                activity.contactViewModel.selectedIndex,
                activity.contactViewModel.pendingIndex,
                patientName = fileName
            )
            uri = FileUriProvider.getUri(activity, activity.getString(R.string.app_id), file)

            activity.contactViewModel.mode.value = FormMode.NONE
            // Waits 300 ms after leaving LOADING before the chooser is built; delay needs a
            // coroutine, which is why the function is suspend.
            delay(300)
        } catch (e: Exception) {
            CrashReporter.instance.log(message = "Error creating .vistora file")
            CrashReporter.instance.err(err = e)
            // On failure the contact is still logged, with the same arguments as on success,
            // before the error mode is set.
            AnalyticsLogger.logContactSurgeon(
                kind = shareTarget,
                from = activity.from,
                hasFileAttached = withAttachment
            )
            activity.contactViewModel.mode.value = FormMode.ERROR_WHEN_CREATING_ARBREA_FILE
            return
        }
    }

    val intent = when (shareTarget) {
        ShareTarget.EMAIL -> {
            // The mailto: selector limits which apps can resolve the intent, while the
            // SEND_MULTIPLE intent itself carries the address, subject, body and attachment list.
            val senderSelector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))

            Intent(Intent.ACTION_SEND_MULTIPLE)
                .apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Only email apps should handle this
                    selector = senderSelector
                    val email = activity.contactViewModel.mailAddress
                    // Fill fields
                    this.putExtra(Intent.EXTRA_EMAIL, arrayOf(email ?: ""))
                    this.putExtra(Intent.EXTRA_SUBJECT, subject)
                    this.putExtra(Intent.EXTRA_TEXT, body)
                    if (withAttachment) {
                        this.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            arrayListOf(uri)
                        )
                    }
                }
        }

        ShareTarget.SMS -> Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, body)
            if (withAttachment) {
                // With an attachment the type is set to application/zip and read permission is
                // granted on the uri; without one, the body is sent as plain text.
                type = "application/zip"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
        }
    }
    // Reached only when the export succeeded or was not requested.
    AnalyticsLogger.logContactSurgeon(
        kind = shareTarget,
        from = activity.from,
        hasFileAttached = withAttachment
    )
    // Wraps the intent in a chooser titled from resources, so the user picks the app that receives
    // it.
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser_title)))
}
