/*
 * Exercises the app's network repositories under Robolectric against the backend that
 * LindappBackend.start starts before every test, with SampleFirebaseData as a rule. The call
 * helper runs each suspending request on Dispatchers.IO while the test thread keeps idling the
 * main looper, so the answers Volley posts to the main thread are delivered. The tests cover
 * clinic-code lookups with their image downloads and the saved surgeon, policies and portrait.
 * They also cover registering a patient, signing in with its token and deleting it, and fetching
 * and caching the minimum app version.
 */
package com.peldevik.lindapp.network

import android.content.Context
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.LindappBackend
import com.android.volley.VolleyError
import com.google.firebase.auth.FirebaseAuth
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.activities.SampleFirebaseData
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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

/** The network layer against the stand-in backend (stubs/backend), through the app's own request code. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The backend writes its new patients' accounts into the Firebase data: a copy, not the sample. */
    @get:Rule
    val firebase = SampleFirebaseData()

    @Before
    fun startBackend() {
        LindappBackend.start()
        ManifestProviders.install()
    }

    /** Runs the call off the main thread while the main looper delivers Volley's answers. */
    private fun <T> call(block: suspend CoroutineScope.() -> T): T {
        // Each call gets a new scope; its deferred is only polled and then awaited, never
        // cancelled.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Awaiting directly here would keep the main looper from running, so an answer posted to
        // it would never arrive; the loop idles it every 5 ms instead.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred is already complete, so runBlocking returns its value, or rethrows its
        // failure, at once.
        return runBlocking { result.await() }
    }

    @Test
    fun clinicCodeDownloadsSurgeonPoliciesAndImages() {
        val updates = mutableListOf<ClinicInformationUpdates>()
        val repository = ClinicInformationRepository(context, "en")
        // The third argument is false here and true, together with the saved surgeon, in the
        // refresh below; updates collects each progress value in order.
        val result = call { repository.getClinicInformationFromClinicCode("DEMO-CLINIC", this, false) { updates += it } }

        // On failure the assertion message is the exception's text.
        assertTrue(result.exceptionOrNull().toString(), result.isSuccess)
        // Exactly two updates in this order: the code accepted, then all images downloaded.
        assertEquals(listOf(ClinicInformationUpdates.CODE_VALID, ClinicInformationUpdates.ALL_IMAGES_DOWNLOADED), updates)
        val surgeon = repository.loadSurgeon()!!
        assertEquals("Alex", surgeon.firstName)
        // Colors are compared as parsed ARGB ints, so #1F5C99 becomes the opaque 0xFF1F5C99.
        assertEquals(Color.parseColor("#1F5C99"), surgeon.colors.primary)
        // The clinic's custom policies come first, then the policies of the answer.
        assertEquals(listOf("demo-photo-consent" to true, "privacy-1" to false, "terms-1" to false),
            repository.loadPolicies(false).map { it.id to it.isCustomPolicy })
        // The about-app list holds only the two policies from the answer, not the clinic's custom
        // consent.
        assertEquals(listOf("Privacy policy", "Terms of use"), repository.loadPoliciesForAboutApp(false).map { it.name })
        // Each of the five surgeon images must exist as a non-empty PNG under filesDir/surgeon.
        listOf("logo", "circle_logo", "portrait", "logo_intro_left", "map_logo_left").forEach {
            assertTrue(it, File(context.filesDir, "surgeon/$it.png").length() > 0)
        }
        assertTrue(repository.loadPortrait() != null)

        // A refresh whose images are all unchanged downloads none and still reports them all there.
        updates.clear()
        assertTrue(call { repository.getClinicInformationFromClinicCode("DEMO-CLINIC", this, true, surgeon) { updates += it } }.isSuccess)
        assertEquals(listOf(ClinicInformationUpdates.CODE_VALID, ClinicInformationUpdates.ALL_IMAGES_DOWNLOADED), updates)
    }

    @Test
    fun unknownOrExpiredClinicCodeIsInvalidAndSavesNothing() {
        val repository = ClinicInformationRepository(context, "en")
        // One loop checks both codes because they must end the same way; updates stays empty since
        // not even CODE_VALID is reported.
        for (code in listOf("NO-SUCH-CLINIC", "EXPIRED-CLINIC")) {
            val updates = mutableListOf<ClinicInformationUpdates>()
            val result = call { repository.getClinicInformationFromClinicCode(code, this, false) { updates += it } }
            assertTrue(code, result.exceptionOrNull() is ClinicInformationExceptions.ClinicCodeInvalidException)
            assertEquals(code, emptyList<ClinicInformationUpdates>(), updates)
        }
        // Neither failed lookup may leave a surgeon saved.
        assertNull(repository.loadSurgeon())
    }

    @Test
    fun newPatientIsStoredAndDeletedWithItsToken() {
        val user = NewUser(NewUserInfo("DEMO-CLINIC", "new.patient@example.org", arrayOf("privacy-1", "terms-1"),
            arrayOf("demo-photo-consent")), "a long password", false)
        // getOrThrow fails the test right here if the registration does not succeed.
        val created = call { PostNewUserRepository(context).postNewUser(user, "en") }.getOrThrow()

        // The patient signs in with the custom token; the ID token of the signed-in patient is the bearer token.
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCustomToken(created.token).result
        assertEquals(created.id, auth.currentUser!!.uid)
        val bearer = auth.currentUser!!.getIdToken(false).result.token!!

        // A second registration with the same address is refused with the errors the form shows.
        val again = call { PostNewUserRepository(context).postNewUser(user, "en") }.exceptionOrNull() as VolleyError
        // The address registers only once: the second post gets HTTP 400, and the path of the
        // first error points at the email inside info.
        assertEquals(400, again.networkResponse.statusCode)
        assertEquals(listOf("info", "email"), Gson().fromJson(String(again.networkResponse.data), ErrorPacket::class.java).errors[0].path)

        val patients = PatientRepository(context)
        // A string that is not an ID token is refused before anything is deleted, since the next
        // delete still succeeds.
        assertTrue(call { patients.deletePatient(created.id, "greetings") }.exceptionOrNull()
            is DeletionExceptions.InvalidBearerTokenException)
        assertTrue(call { patients.deletePatient(created.id, bearer) }.isSuccess)
        // After a successful delete, a repeat of it comes back as NoConnectionException.
        assertTrue(call { patients.deletePatient(created.id, bearer) }.exceptionOrNull()
            is DeletionExceptions.NoConnectionException)
    }

    @Test
    fun minimumVersionIsFetchedAndCached() {
        val repository = MinimumVersionRepository(context)
        // 120 is the minimum version the backend answers with.
        assertEquals(120, call { repository.getMinimumVersion() }.getOrThrow())
        val cached = MinimumVersionOfflineDataSource(context).loadMinimumVersion()!!
        assertEquals(120, cached.first)
        // The cached pair holds the version and a time in milliseconds that must not be earlier
        // than now.
        assertFalse(cached.second < System.currentTimeMillis())
    }
}
