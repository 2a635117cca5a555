/*
 * Checks the e-mail path of ContactClinicActivity. A patient's files are written and a patient is
 * signed in, the activity is launched with clinic and desired-increase extras, and after the
 * "Write an e-mail" tap the looper is driven until a chooser starts. The test then opens the
 * wrapped send intent and the encrypted zip it attaches, checking recipients, body text, entry
 * names and metadata.
 */
package com.peldevik.lindapp.activities

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.network.ClinicOfflineDataSource
import com.peldevik.lindapp.network.Surgeon
import java.io.File
import java.util.Base64
import net.lingala.zip4j.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContactClinicActivityTest {
    /**
     * Empty rule: ActivityScenario launches the activity, and the rule only finds and clicks its
     * Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** What the capture and simulation screens leave on disk for a patient, and a signed-in patient. */
    private fun storePatient() {
        val patient = File(app.filesDir, "patient/breast")
        // One 8x6 bitmap, never drawn on, is saved as each of the three photos.
        val photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        for (name in listOf("facing_camera", "facing_right_image_border", "facing_left_image_border")) {
            // apply creates patient_images before the stream opens and still yields the file.
            File(patient, "patient_images/full_patient_image_$name.png").apply { parentFile!!.mkdirs() }
                .outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(patient, "nipple_to_nipple_distance").mkdirs()
        File(patient, "nipple_to_nipple_distance/nipple_to_nipple_distance.txt").writeText("19.5")
        File(patient, "fov/fov_patient_facing_camera.txt").apply { parentFile!!.mkdirs() }.writeText("36.0")
        val box = """{"top_left_x":0.1,"top_left_y":0.2,"width":0.5,"height":0.4}"""
        File(patient, "bounding_boxes").mkdirs()
        // The same box is stored under the Front, Left and Right keys.
        File(patient, "bounding_boxes/bounding_boxes.json").writeText("""{"Front":$box,"Left":$box,"Right":$box}""")
        // The middle token segment is URL-safe base64 without padding; the metadata check below
        // expects its email.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"uid":"p1","email":"anna@example.com"}""".toByteArray())
        FirebaseAuth.getInstance().signInWithCustomToken("e30.$payload.x")
    }

    @Test
    fun emailToAClinicWithoutOnlineBookingCarriesTheEncryptedPatientBundle() {
        ManifestProviders.install()
        // The surgeon id s1 also ends the zip password set below.
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1"), false)
        storePatient()

        val intent = Intent(app, ContactClinicActivity::class.java)
            .putExtra("from_what_activity", "BREAST")
            .putExtra("mail_address", "clinic@example.com")
            .putExtra("name_in_mail_body", "Anna")
            .putExtra("desired_increase_left_patient_pov", 100)
            .putExtra("desired_increase_right_patient_pov", 200)
            .putExtra("is_patient", true)
        ActivityScenario.launch<ContactClinicActivity>(intent).use {
            compose.onNodeWithText("Write an e-mail").performClick()
            var chooser: Intent? = null
            // Up to 100 turns, each running due tasks and then advancing the clock 400 ms, so work
            // that the tap posts or delays gets up to 40 s of looper time; once a chooser is
            // found, the remaining turns do nothing.
            repeat(100) {
                if (chooser == null) {
                    ShadowLooper.idleMainLooper()
                    ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
                    // nextStartedActivity consumes the intent, so it is read once and kept.
                    chooser = shadowOf(app).nextStartedActivity
                }
            }
            assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
            val mail = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
            // The mailto selector limits the choices to e-mail apps while the send intent carries
            // the attachment.
            assertEquals("mailto", mail.selector!!.data!!.scheme)
            assertEquals(listOf("clinic@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Desired increase: left 100, right 200."))
            // single fails unless exactly one file is attached.
            val attachment = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
            assertEquals("content://com.peldevik.lindapp.fileprovider/files_to_share/patient_information.bundle", attachment.toString())

            // The bundle is a password-protected zip of the metadata, the bounding boxes and the three photos.
            val bundle = File(app.filesDir, "files_to_share/patient_information.bundle")
            // zip4j reads the entry headers and the encryption flag without the password.
            val zip = ZipFile(bundle)
            assertTrue(zip.isEncrypted)
            assertEquals(
                setOf(".internal/", ".internal/patientMetadata.json", ".internal/boundingBoxes.json", "Front.jpg", "Left.jpg", "Right.jpg"),
                zip.fileHeaders.map { it.fileName }.toSet(),
            )
            // Its password is the code's placeholder prefix and the surgeon's id.
            zip.setPassword("<ZIP_PASSWORD_PREFIX>s1".toCharArray())
            // Reading an entry needs the password set just above.
            val metadata = zip.getInputStream(zip.getFileHeader(".internal/patientMetadata.json")).bufferedReader().readText()
            assertTrue(metadata, metadata.contains("\"patientName\":\"Anna\""))
            assertTrue(metadata, metadata.contains("\"patientEmail\":\"anna@example.com\""))
            // 150.0 is the mean of the increases 100 and 200 given in the intent.
            assertTrue(metadata, metadata.contains("\"desiredCCs\":\"150.0\""))
        }
    }
}
