/*
 * Drives the start and onboarding screens end to end under Robolectric. Each test launches a
 * screen by Intent, types and clicks through Compose, and checks the started Intent, stored files
 * or the Firebase user. setUp writes a database.json into the per-test Firebase copy, linking
 * three account ids to a clinic code and an e-mail, so sign-in by e-mail, Google or QR token finds
 * a clinic. Launched scenarios are collected for tearDown, which also removes the minimum-version
 * file that one test writes.
 */
package com.peldevik.lindapp.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.LindappBackend
import com.google.firebase.auth.FirebaseAuth
import com.peldevik.lindapp.ManifestProviders
import java.io.File
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start and onboarding jobs, each driven from its start as a user drives it: the Intent the previous screen
 * sends, clicks on the screen, and the result checked (the next screen, the stored files, the signed-in account).
 * The backend stand-in serves the clinics; the Firebase stand-ins read a copy of the sample data made here.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val firebase = SampleFirebaseData()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    @Before
    fun setUp() {
        LindappBackend.start()
        // The %s takes the e-mail. Each account entry shares the same clinic code.
        val account = """{"surgeonCode": "DEMO-CLINIC", "email": "%s"}"""
        // The firebase rule has already copied the sample data, since rules run before @Before.
        // Overwriting the copy leaves the sample files untouched.
        File(firebase.dir, "database.json").writeText(
            """{"accountsInfo": {"patient-1": ${account.format("patient@example.org")},
                "google-100000000000000000001": ${account.format("patient@example.org")},
                "qr-patient": ${account.format("qr@example.org")}}}""",
        )
        ManifestProviders.install()
    }

    @After
    fun tearDown() {
        // The screens of one job end with it, so their compositions don't run on into the next.
        scenarios.forEach { runCatching { it.close() } }
        // Without this, the file written by the too-old-app test would send every later welcome
        // screen to update.
        File(app.filesDir, "minimum_version.txt").delete()
    }

    @Test
    fun startWithoutClinicDataGoesToWelcome() {
        // It signs out and finishes in onCreate, so there is no activity to hand back; its start check ends with it
        // and opens nothing over the welcome screen.
        scenarios += ActivityScenario.launch<Activity>(Intent(app, MainActivity::class.java))
        // Idling runs the work queued during onCreate before the test looks for the started
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun welcomeOpensEachWayIn() {
        launch(Intent(app, WelcomeActivity::class.java))
        for ((label, screen) in listOf(
            "Scan the QR code of your clinic" to QrCodeScannerActivity::class.java,
            "Sign in with e-mail" to SignInActivity::class.java,
            "Enter the code of your clinic" to ClinicCodeActivity::class.java,
        )) {
            // A click on a button that is not yet enabled starts nothing, so each button is waited
            // for before its click.
            waitFor { compose.onAllNodes(isEnabled() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(label).performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun welcomeOpensTheQrScanner() {
        // With the camera already granted, the scanner does not stop at the permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        launch(Intent(app, WelcomeActivity::class.java))
        waitFor { compose.onAllNodes(isEnabled() and hasText("Scan the QR code of your clinic")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Scan the QR code of your clinic").performClick()
        // The scanner's camera preview (CameraX, configured by the manifest) is composed with its hint.
        launch(nextStarted())
        // Excluding nodes with a click action tells the scanner's hint apart from the welcome
        // button that has the same text.
        compose.onNode(hasText("Scan the QR code of your clinic") and !hasClickAction()).assertExists()
    }

    @Test
    fun welcomeSendsATooOldAppToTheUpdateScreen() {
        // The second field is the current time plus 600 000 ms, ten minutes ahead.
        File(app.filesDir, "minimum_version.txt").writeText("200,${System.currentTimeMillis() + 600_000}")
        launch(Intent(app, WelcomeActivity::class.java))
        assertEquals(UpdateActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun clinicCodeDownloadsTheClinicThenRegisters() {
        val next = enterClinicCode("DEMO-CLINIC")
        assertEquals(RegisterMailPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("DEMO-CLINIC", next.getStringExtra("clinicCode"))
        // Any file anywhere under the surgeon folder shows that the clinic was downloaded.
        assert(File(app.filesDir, "surgeon").walk().any { it.isFile }) { "no clinic files stored" }
    }

    @Test
    fun unknownClinicCodeShowsTheError() {
        launch(Intent(app, ClinicCodeActivity::class.java))
        compose.onNode(hasSetTextAction()).performTextInput("NO-SUCH-CODE")
        // The IME action submits the code just as pressing Done would.
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor { compose.onAllNodes(hasText("Unknown clinic code")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun clinicCodeTypedKeyByKeyIsLookedUpOnceEntered() {
        val screen = launch(Intent(app, ClinicCodeActivity::class.java)) as ClinicCodeActivity
        compose.onNode(hasText("Clinic code") and hasSetTextAction()).assertExists()
        compose.onNodeWithText("Contact the developers").performClick()
        assertEquals(ContactDevelopersActivity::class.java.name, nextStarted().component!!.className)
        "DEMO-CLINIC".forEach { compose.onNode(hasSetTextAction()).performTextInput(it.toString()) }
        // Typing key by key must not look the code up; the view model's code stays null until the
        // IME action.
        assertEquals(null, screen.viewModel.clinicCode)
        compose.onNode(hasSetTextAction()).performImeAction()
        assertEquals(RegisterMailPasswordActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun qrCodeLinkSignsInAndDownloadsTheClinic() {
        // The token's payload carries the uid expected below.
        val token = jwt("""{"uid":"qr-patient"}""")
        // The scanner screen asks for the camera first; the user has granted it.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // A VIEW Intent carrying the token and the clinic code as query parameters goes straight
        // to the scanner, as a scanned link would.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/login?token=$token&code=DEMO-CLINIC"), app, QrCodeScannerActivity::class.java))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // The signed-in uid is the one from the token's payload.
        assertEquals("qr-patient", FirebaseAuth.getInstance().currentUser!!.uid)
    }

    @Test
    fun registrationPostsTheNewPatientAndSignsIn() {
        val register = enterClinicCode("DEMO-CLINIC")
        launch(register)
        compose.onNode(hasText("E-mail") and hasSetTextAction()).performTextInput("new.patient@example.org")
        compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput("long-enough-1")
        // The form is a lazy list: the user scrolls down to the policies and the continue button.
        compose.onNodeWithTag("RegisterMailPasswordScreenLazyColumn").performScrollToNode(hasText("Continue"))
        // Turns on every toggle that is off, one per pass, re-querying each time because a click
        // changes the set. The loop ends when none is off.
        while (compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().isNotEmpty()) {
            compose.onAllNodes(isToggleable() and isOff()).onFirst().performClick()
        }
        compose.onNodeWithText("Continue").performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // The clinic code entered earlier is kept in a file.
        assertEquals("DEMO-CLINIC", File(app.filesDir, "clinic_code.txt").readText().trim())
        // Signed in with the custom token that the backend issued for the new patient (such an account carries no e-mail).
        assertTrue(FirebaseAuth.getInstance().currentUser!!.uid.isNotEmpty())
        // Later the patient signs in again by e-mail.
        scenarios.forEach { it.close() }
        // Signing out lets the e-mail sign-in start from no user.
        FirebaseAuth.getInstance().signOut()
        signInByEmail("new.patient@example.org", "long-enough-1")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun emailSignInDownloadsTheAccountsClinic() {
        signInByEmail("patient@example.org", "sample-password-1")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndForgotPasswordSendsTheLink() {
        signInByEmail("patient@example.org", "wrong")
        waitFor { compose.onAllNodes(hasText("Sign-in failed")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("patient@example.org")
        compose.onNodeWithText("Send").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "A link for a new password was sent to your e-mail." }
    }

    @Test
    fun googleSignInDownloadsTheAccountsClinicAndTheAccountCanDeleteItself() {
        // The device's Google account is linked to an account that the backend made (the sample patient).
        File(firebase.dir, "email-accounts.json").writeText(
            """[{"uid": "patient-1", "email": "patient@example.org", "password": "sample-password-1", "links": {"google.com": "100000000000000000001"}}]""",
        )
        signInWithGoogle()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // The signed-in user is the linked account, not a new one.
        assertEquals("patient-1", FirebaseAuth.getInstance().currentUser!!.uid)
        // The backend takes the signed-in user's own ID token (its uid), not the Google ID token it signed in with.
        launch(Intent(app, AccountActivity::class.java))
        waitFor { compose.onAllNodesWithText("Delete account").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete account").performClick()
        compose.onAllNodesWithText("Delete account").onLast().performClick()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun newGoogleAccountGoesOnToTheClinicCode() {
        signInWithGoogle()
        val next = nextStarted()
        assertEquals(ClinicCodeActivity::class.java.name, next.component!!.className)
        // A Google account with no clinic hands its e-mail on to the clinic code screen.
        assertEquals("patient@example.org", next.getStringExtra("emailAddressUser"))
    }

    @Test
    fun googleSignInWithoutAnAccountOnTheDeviceShowsTheError() {
        // An empty list leaves no Google account on the device.
        File(firebase.dir, "google-accounts.json").writeText("[]")
        signInWithGoogle()
        waitFor { compose.onAllNodesWithText("Something went wrong. Please try again.").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun signInByEmail(email: String, password: String) {
        launch(Intent(app, SignInActivity::class.java))
        compose.onNode(hasText("E-mail") and hasSetTextAction()).performTextInput(email)
        compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(password)
        // Only the clickable node labelled "Sign in" is matched.
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
    }

    private fun signInWithGoogle() {
        launch(Intent(app, WelcomeActivity::class.java))
        waitFor { compose.onAllNodes(isEnabled() and hasText("Sign in with Google")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Sign in with Google").performClick()
    }

    /** The clinic code screen with the code entered; returns the Intent it sends on. */
    private fun enterClinicCode(code: String): Intent {
        launch(Intent(app, ClinicCodeActivity::class.java))
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNode(hasSetTextAction()).performImeAction()
        return nextStarted()
    }

    private fun launch(intent: Intent): Activity = compose.launch(intent, scenarios)

    private fun nextStarted(): Intent = compose.nextStarted(app)

    private fun waitFor(condition: () -> Boolean) = compose.waitFor(condition)

    /**
     * Builds an unsigned token: a base64url header with alg none, then the payload, then an empty
     * signature after the last dot. Padding is left out, as the token format requires.
     */
    private fun jwt(payload: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." + encoder.encodeToString(payload.toByteArray()) + "."
    }
}
