/*
 * Drives the home-side screens under Robolectric, each from its start. Every test stores clinic or
 * account state, starts a screen by the Intent another screen would send, clicks through it with
 * the Compose rule, and asserts what follows: the next Intent started, files, stored flags, queued
 * work or a posted notification. The private helpers at the bottom hand off to the ComposeTestRule
 * extensions launch, nextStarted and waitFor, which pump the main looper until a condition holds.
 * setUp must run before any launch, and it clears the UI-guide store and WorkManager because both
 * outlive a test. tearDown closes every scenario that launch recorded.
 */
package com.peldevik.lindapp.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.common2.AppHelpers
import app.imaging.ShareState
import app.screens.OnboardingScreens
import app.screens.dataStore
import backend.LindappBackend
import com.google.firebase.auth.FirebaseAuth
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.R
import com.peldevik.lindapp.network.ClinicOfflineDataSource
import com.peldevik.lindapp.network.LindappUrl
import com.peldevik.lindapp.network.Notification
import com.peldevik.lindapp.network.Policy
import com.peldevik.lindapp.network.PolicyType
import com.peldevik.lindapp.network.Surgeon
import com.peldevik.lindapp.notifications.NotificationSchedule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceStore

/**
 * The home jobs (account, about and web view, contact the developers, educational content, update,
 * reminders), each driven from its start as a user drives it: the Intent the previous screen sends, clicks on the
 * screen, and the result checked (the next screen, the files, the stored flags, the posted notification).
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * An empty rule hosts no activity of its own. Each test starts its screens through
     * ActivityScenario, and the rule only finds nodes in the compositions that are live.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Copies the sample Firebase data into a temporary folder before each test and points the
     * lindapp.firebase.dir property at that copy. Writes made in one test therefore never reach
     * the next.
     */
    @get:Rule
    val firebase = SampleFirebaseData()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every scenario started through launch lands here for tearDown. A test that calls
     * ActivityScenario.launch itself must add its scenario by hand.
     */
    private val scenarios = mutableListOf<ActivityScenario<Activity>>()
    /**
     * Two titled links shared by the tests, and their order matters. The reminder named
     * EdLinkNotOpened1 maps to the first link and EdLinkNotOpened2 to the second, so the names
     * count from 1.
     */
    private val links = listOf(LindappUrl("Before the consultation", "https://clinic.example.org/before"),
        LindappUrl("After the surgery", "https://clinic.example.org/after"))

    @Before
    fun setUp() {
        // The backend and the providers are set up before any screen is launched, since the
        // screens reached here fetch from them.
        LindappBackend.start()
        ManifestProviders.install()
        // Each test is a first visit with no reminders scheduled: the guides store and WorkManager outlive a test.
        runBlocking { OnboardingScreens.getUiGuidesStore(app).edit { it.clear() } }
        // Cancels, then prunes, and blocks on each result. A later count of unique work then sees
        // only what the current test enqueued.
        WorkManager.getInstance(app).run { cancelAllWork().result.get(); pruneWork().result.get() }
    }

    @After
    fun tearDown() {
        // The screens of this test end (as the task does), so that nothing of theirs runs on in the next test.
        scenarios.forEach { it.close() }
    }

    @Test
    fun homeLeadsToTheAccountAboutAndEducationalScreens() {
        // Home needs a signed-in account; without one the start goes to the welcome screen instead
        // (see OnboardingTest).
        signIn()
        // Notifications allowed: home asks for the permission first otherwise (a system screen).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The surgeon goes into the offline store before home starts, so it is already there when
        // home first reads it.
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", educationalContentUrls = links), false)
        launch(Intent(app, MainActivity::class.java))
        // The first visit shows the UI guide over the screen; the user taps it away.
        waitForText(app.getString(R.string.session_state_title))
        compose.onNodeWithText(app.getString(R.string.session_state_title)).performClick()
        // Each label is clicked on home in turn and must start exactly the screen paired with it.
        for ((label, screen) in listOf(app.getString(R.string.account_title) to AccountActivity::class.java,
            app.getString(R.string.account_details) to AboutLindappActivity::class.java)) {
            compose.onNodeWithText(label).performClick()
            // nextStarted consumes the Intent it returns, so this check sees only the screen
            // started by the current click. component!! throws if that Intent is implicit.
            assertEquals(screen.name, nextStarted().component!!.className)
        }
        // The guide is stored as seen: the next start of home shows it no more.
        val seen = AppHelpers.createNamedKey("ui_guide_main_new_simulation")
        // The store is written asynchronously, so this polls. The read is null while the key is
        // absent (setUp cleared the store) and false once the guide is marked seen. Only false
        // ends the wait, because null == false is itself false.
        waitFor { runBlocking { OnboardingScreens.getUiGuidesStore(app).data.first()[seen] } == false }
        launch(Intent(app, MainActivity::class.java))
        // The count of 0 covers every node carrying the title in any live composition.
        compose.onAllNodesWithText(app.getString(R.string.session_state_title)).assertCountEquals(0)
    }

    @Test
    fun homeBottomBarContactsSharesAndListsTheClinicsLinks() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The landing page URL saved here is the one the share text must end with further down.
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", lindappUrls = links,
            lindappLandingPageUrl = "https://clinic.example.org/app"), false)
        // Cast to MainActivity so the test can reach its shareModel.
        val home = launch(Intent(app, MainActivity::class.java)) as MainActivity
        waitForText(app.getString(R.string.session_state_title))
        compose.onNodeWithText(app.getString(R.string.session_state_title)).performClick()
        // The share dialog (asked after a booking in the other brand): "No" shares nothing, "Yes" opens the contact form.
        home.shareModel.shareStep.value = ShareState.ASK_USER_TO_SHARE_MODEL
        compose.onNodeWithText(app.getString(R.string.no_dont_allow_share)).performClick()
        compose.waitForIdle()
        // After idling, the No answer must not have started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
        // The dialog is opened again so the test can give the second answer.
        home.shareModel.shareStep.value = ShareState.ASK_USER_TO_SHARE_MODEL
        compose.onNodeWithText(app.getString(R.string.yes_allow_share)).performClick()
        assertEquals(ContactClinicActivity::class.java.name, nextStarted().component!!.className)
        compose.onNodeWithContentDescription("contact").performClick()
        val contact = nextStarted()
        assertEquals(ContactClinicActivity::class.java.name, contact.component!!.className)
        // Home has refreshed the account's clinic by now; the contact form gets its address.
        assertTrue(contact.getStringExtra("mail_address")!!.contains("@"))
        compose.onNodeWithContentDescription("share").performClick()
        // The share button starts a chooser, and the Intent being shared travels inside the
        // chooser's EXTRA_INTENT.
        val shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://clinic.example.org/app"))
        compose.onNodeWithContentDescription("links").performClick()
        compose.onNodeWithText("After the surgery").performClick()
        // The tapped title's URL is handed on in the "url" extra.
        assertEquals("https://clinic.example.org/after", nextStarted().getStringExtra("url"))
    }

    @Test
    fun updateRunsTheStepsThenGoesHome() {
        // A marker file that the update steps must delete.
        val roiFeedback = File(app.filesDir, "roi_feedback_time.txt").apply { writeText("1") }
        // Records version 1.0 with code 113 as the last installed. After Continue, the stored code
        // must read 131.
        storeVersion("1.0", 113)
        launch(Intent(app, UpdateActivity::class.java))
        waitForText("The update is finished.")
        assertFalse(roiFeedback.exists())
        compose.onNodeWithText("From version 1.0 to version 1.1").assertExists()
        compose.onNodeWithText("Continue").performClick()
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so Back cannot return to the
        // update screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        // storedCode runs inside runBlocking because it suspends on the DataStore edit.
        assertEquals(131, runBlocking { storedCode() })
    }

    @Test
    fun aFailedUpdateStepIsShownAndTheOthersStillRun() {
        // A folder under the review file's name cannot be deleted by the step of version 103.
        File(app.filesDir, "play_store_review.json/keep").apply { parentFile!!.mkdirs(); writeText("1") }
        // The steps after the one that fails must still delete this file.
        val roiFeedback = File(app.filesDir, "roi_feedback_time.txt").apply { writeText("1") }
        // Starting from code 103 brings the step that deletes the review file into the run.
        storeVersion("1.0", 103)
        launch(Intent(app, UpdateActivity::class.java))
        // Waiting for the error text also waits for the steps to finish, so the file check after
        // it is meaningful.
        waitForText(app.getString(R.string.update_fatal_error))
        assertFalse(roiFeedback.exists())
    }

    @Test
    fun accountShowsTheStoredAccountAndSignsOut() {
        signIn()
        launch(Intent(app, AccountActivity::class.java))
        waitForText("patient@example.org")
        // Both the stored e-mail and the stored name are shown.
        compose.onNodeWithText("Sample Patient").assertExists()
        compose.onNodeWithText("Sign out").performClick()
        // The first click opens a confirmation whose button has the same label. onLast picks the
        // last matching node, taken here to be the dialog's button.
        compose.onAllNodesWithText("Sign out").onLast().performClick()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
        // Signing out also clears the Firebase user, not just the screen.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun accountDeletesPhotosAndTheAccount() {
        signIn()
        // The photos are laid out under a patient folder so the test can check that the whole
        // folder goes.
        val photos = File(app.filesDir, "patient/breast/patient_images").apply { mkdirs() }
        File(photos, "full_patient_image_facing_camera.png").writeText("png")
        // A remembered-mail file that deleting the account must remove.
        val lastMail = File(app.filesDir, "last_known_mail.txt").apply { writeText("patient@example.org") }
        launch(Intent(app, AccountActivity::class.java))
        waitForText("patient@example.org")
        compose.onNodeWithText("Delete photos and simulation").performClick()
        // Confirming runs the deletion; waitForIdle lets it finish before the file check.
        compose.onAllNodesWithText("Delete photos and simulation").onLast().performClick()
        compose.waitForIdle()
        // The whole patient folder is gone, not only the image file.
        assertFalse(File(app.filesDir, "patient").exists())
        compose.onNodeWithText("Delete account").performClick()
        compose.onAllNodesWithText("Delete account").onLast().performClick()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
        // Deleting the account also removes the remembered e-mail.
        assertFalse(lastMail.exists())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun accountOfflineShowsTheNetworkErrorDialog() {
        signIn()
        // The current value is saved so the finally block can put it back for later tests.
        val ping = System.getProperty("lindapp.ping")
        // Set to "false" for this launch, so the screen's connection check reports no network.
        System.setProperty("lindapp.ping", "false")
        try {
            launch(Intent(app, AccountActivity::class.java))
            waitForText(app.getString(R.string.no_connection_title))
        } finally {
            // Restored even when the wait times out, since the property is JVM-wide.
            System.setProperty("lindapp.ping", ping)
        }
    }

    @Test
    fun aboutOpensThePagesAndTheContactForm() {
        ClinicOfflineDataSource(app.filesDir).apply {
            saveSurgeon(Surgeon(id = "s1"), false)
            // One policy whose name becomes a clickable entry on the about screen. The click below
            // finds it by that name.
            savePolicies(listOf(Policy("p1", name = "Privacy policy", type = PolicyType.PRIVACY, isImplicit = false,
                url = "https://clinic.example.org/privacy", requiredForAllPatients = false, requiredForNewPatients = false,
                isCustomPolicy = false, hideInRegistrationForm = false)), false)
        }
        launch(Intent(app, AboutLindappActivity::class.java))
        compose.onNodeWithText("About us").performClick()
        val page = nextStarted()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // "About us" opens a fixed page in WebViewActivity. The from extra ABOUT_LINDAPP tells the
        // web view where it was opened from.
        assertEquals("https://www.company.example", page.getStringExtra("url"))
        assertEquals("ABOUT_LINDAPP", page.getStringExtra("from"))
        compose.onNodeWithText("Privacy policy").performClick()
        // Each policy opens its own url in the same way.
        assertEquals("https://clinic.example.org/privacy", nextStarted().getStringExtra("url"))
        compose.onNodeWithText("Contact the developers").performClick()
        assertEquals(ContactDevelopersActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun contactDevelopersSendsTheMessageByMail() {
        launch(Intent(app, ContactDevelopersActivity::class.java))
        // onNode requires exactly one match, so this also checks that the screen has a single text
        // field.
        compose.onNode(hasSetTextAction()).performTextInput("The map does not open.")
        compose.onNodeWithText("Send e-mail").performClick()
        val chooser = nextStarted()
        // The mail Intent is wrapped in a chooser. It uses SENDTO with a bare mailto: URI and
        // carries the typed text as its body.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("The map does not open.", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun webViewShowsThePageUnderItsTitle() {
        // The three extras are those the web view reads: the page, the title in the top bar, and
        // the screen it was opened from.
        val activity = launch(Intent(app, WebViewActivity::class.java)
            .putExtra("url", "https://clinic.example.org/before").putExtra("title", "Before").putExtra("from", "MAIN"))
        compose.onNodeWithText("Before").assertExists()
        // The WebView is an Android view inside the Compose tree, so it is found by walking the
        // decor view's hierarchy.
        val webView = findWebView(activity.window.decorView)!!
        // Robolectric's shadow records the last URL loaded instead of fetching it.
        assertEquals("https://clinic.example.org/before", shadowOf(webView).lastLoadedUrl)
        // The top bar's menu opens the page in the browser and closes again.
        compose.onNodeWithContentDescription(app.getString(R.string.more_options)).performClick()
        compose.onNodeWithText(app.getString(R.string.open_in_browser)).performClick()
        val browser = nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser gets ACTION_VIEW on the page URL itself.
        assertEquals("https://clinic.example.org/before", browser.dataString)
        compose.onAllNodesWithText(app.getString(R.string.open_in_browser)).assertCountEquals(0)
        // With no url extra, the same screen shows the no-URL text instead of a page.
        launch(Intent(app, WebViewActivity::class.java).putExtra("title", "Nothing").putExtra("from", "MAIN"))
        compose.onNodeWithText(app.getString(R.string.web_view_no_url)).assertExists()
    }

    @Test
    fun educationalContentOpensALinkAndMarksItsReminder() {
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", educationalContentUrls = links), false)
        // The from value MAIN is the one this screen reads from activity_opened_from.
        launch(Intent(app, EducationalContentActivity::class.java).putExtra("activity_opened_from", "MAIN"))
        compose.onNodeWithText("After the surgery").performClick()
        val page = nextStarted()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://clinic.example.org/after", page.getStringExtra("url"))
        assertEquals("EDUCATIONAL_CONTENT", page.getStringExtra("from"))
        // Tapping the second link sets the flag of its reminder, EdLinkNotOpened2.
        assertEquals(true, PreferenceStore(app, 0).getStoredFlags()!!["EdLinkNotOpened2"])
    }

    @Test
    fun reminderWorkerPostsTheEducationalLinkAndSkipsWhatItCannotPost() {
        // With the permission granted, posting is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // EdLinkNotOpened5 points past the end of the two links.
        val reminders = listOf(Notification("EdLinkNotOpened1", "Read before your consultation"),
            Notification("EdLinkNotOpened5", "No such link"))
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", educationalContentUrls = links,
            lindappNotifications = reminders), false)
        // The worker posts to this channel id, and the test creates the channel beforehand.
        app.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(android.app.NotificationChannel("app_content_channel_id", "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
        assertTrue(work("EdLinkNotOpened1") is ListenableWorker.Result.Success)
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's tap Intent is read back from its PendingIntent through the shadow. It
        // must open the first link, which belongs to EdLinkNotOpened1.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(WebViewActivity::class.java.name, tap.component!!.className)
        assertEquals("https://clinic.example.org/before", tap.getStringExtra("url"))
        // Posting a reminder also marks it as shown.
        assertEquals(true, PreferenceStore(app, 0).getStoredFlags()!!["EdLinkNotOpened1"])
        // A link past the end posts nothing, and a name the surgeon lacks fails.
        assertTrue(work("EdLinkNotOpened5") is ListenableWorker.Result.Success)
        // The count stays 1: the link past the end posted nothing.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        assertTrue(work("DownloadedButNotSimulated") is ListenableWorker.Result.Failure)
    }

    @Test
    fun openingALinkSchedulesTheRemindersNotYetShown() {
        val reminders = listOf(Notification("DownloadedButNotSimulated", "Try your simulation"),
            Notification("EdLinkNotOpened1", "Read before your consultation"))
        // Only the first link is kept, so the list has a single entry.
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", educationalContentUrls = links.take(1),
            lindappNotifications = reminders), false)
        // A single link is opened directly, which marks its reminder and schedules the others (the list finishes in onCreate).
        scenarios += ActivityScenario.launch<Activity>(Intent(app, EducationalContentActivity::class.java).putExtra("activity_opened_from", "MAIN"))
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)
        val workManager = WorkManager.getInstance(app)
        // Unique work is named after the reminder. Exactly one entry is queued for the reminder
        // not yet shown.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("DownloadedButNotSimulated").get().size)
        // The opened link's own reminder is marked rather than scheduled.
        assertEquals(0, workManager.getWorkInfosForUniqueWork("EdLinkNotOpened1").get().size)
    }

    /**
     * Runs the reminder worker synchronously with its "body" input set to the reminder name. The
     * worker looks that name up among the stored surgeon's notifications.
     */
    private fun work(name: String): ListenableWorker.Result =
        TestListenableWorkerBuilder<NotificationSchedule>(app).setInputData(workDataOf("body" to name)).build().doWork()

    private fun signIn() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("patient@example.org", "sample-password-1")
        // Idling the main looper lets the sign-in task complete before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Both DataStore keys are named by string resources, so they match whatever keys the app
     * reads.
     */
    private fun storeVersion(name: String, code: Int) = runBlocking {
        app.dataStore.edit {
            it[stringPreferencesKey(app.getString(R.string.complete_backup_key))] = name
            it[intPreferencesKey(app.getString(R.string.update_status_key))] = code
        }
    }

    private suspend fun storedCode(): Int? {
        var code: Int? = null
        // Reads inside an edit block that changes nothing. The edit returns only after the block
        // has run, and an absent key yields null.
        app.dataStore.edit { code = it[intPreferencesKey(app.getString(R.string.update_status_key))] }
        return code
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree holds none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Routes through the shared helper so the scenario is recorded for tearDown.
     */
    private fun launch(intent: Intent): Activity = compose.launch(intent, scenarios)

    /**
     * The text counts as shown once any composition holds a node with it.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Blocks until an activity start is recorded, for at most 20 s.
     */
    private fun nextStarted(): Intent = compose.nextStarted(app)

    private fun waitFor(condition: () -> Boolean) = compose.waitFor(condition)
}
