/*
 * Checks under Robolectric that the share button of ShowAndShareVideoActivity hands a recorded MP4
 * to another app through a chooser. The test writes a small file under files_to_share in the app's
 * files folder. It launches the activity with that path and the body part as extras, clicks the
 * node labelled with the share string, and reads back the last started activity. That activity
 * must be ACTION_CHOOSER wrapping an ACTION_SEND of type video/mp4, whose stream is a content URI
 * under the app's file provider authority with a path ending in the file name.
 */
package com.peldevik.lindapp.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The share screen of a recorded video, opened as the simulation opens it: the video is handed to another app. */
@RunWith(RobolectricTestRunner::class)
class ShowAndShareVideoActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun sharesTheRecordedVideo() {
        ManifestProviders.install()
        val video = File(app.filesDir, "files_to_share/video.mp4").apply {
            parentFile!!.mkdirs()
            // Sixty-four zero bytes are enough, since only the URI handed on is checked and never
            // the video's content.
            writeBytes(ByteArray(64))
        }
        val intent = Intent(app, ShowAndShareVideoActivity::class.java)
            .putExtra("videoPath", video.absolutePath)
            .putExtra("bodyPart", "BREAST")
        ActivityScenario.launch<ShowAndShareVideoActivity>(intent)
        compose.onNodeWithContentDescription(app.getString(R.string.toolbar_share)).performClick()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("video/mp4", share.type)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(app.getString(R.string.file_provider_authority), uri.authority)
        assertTrue(uri.path!!.endsWith("video.mp4"))
    }
}
