package com.peldevik.lindapp.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.util.LindappUtils
import com.peldevik.lindapp.Language
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ShadowGlSurface
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The simulation job from its start as the home screen's demo button starts it: the demo fit that MainActivity unzips
 * is loaded, the 3D view is drawn, the view mode switched, a screenshot shared and a video recorded and handed to the
 * share screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGlSurface::class])
class SimulationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ManifestProviders.install()
        LindappUtils.unzipToDirectory(app.resources.openRawResource(R.raw.lindapp_offline_nl), app.filesDir)
    }

    @Test
    fun demoSimulationSharesScreenshotAndVideo() {
        val intent = Intent(app, SimulationActivity::class.java)
            .putExtra("demo_or_patient", "DEMO")
            .putExtra("from_what_button", "DEMO")
            .putExtra("body_part", "BREAST")
        val scenario = ActivityScenario.launch<SimulationActivity>(intent)
        waitUntil { compose.onAllNodesWithText(app.getString(R.string.toolbar_share)).fetchSemanticsNodes().isNotEmpty() }
        ShadowGlSurface.drawFrames()
        // The UI guide of a first simulation covers the screen; each tip is tapped away as a user does.
        for (title in listOf(R.string.cs_title, R.string.guide_3_tutorial_title_basic)) {
            compose.onNode(hasClickAction() and hasAnyAncestor(hasText(app.getString(title)))).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        compose.onNodeWithText(app.getString(R.string.mode_3d)).performClick()
        scenario.onActivity { assertEquals(Language.THREE_D, it.simulationViewModel.language) }

        compose.onNodeWithText(app.getString(R.string.toolbar_share)).performClick()
        compose.onNodeWithText(app.getString(R.string.share_screenshot)).performClick()
        val screenshot = waitForStarted(Intent.ACTION_CHOOSER)
        val shared = screenshot.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", shared.type)
        assertTrue(File(app.filesDir, "files_to_share/lindapp.png").length() > 0)

        compose.onNodeWithText(app.getString(R.string.share_video)).performClick()
        val video = waitForStarted(ShowAndShareVideoActivity::class.java.name)
        assertEquals(File(app.filesDir, "files_to_share/video.mp4").path, video.getStringExtra("videoPath"))
        assertEquals("BREAST", video.getStringExtra("bodyPart"))
    }

    /** The next started activity whose action or class is [key], drawing frames and running the loopers meanwhile. */
    private fun waitForStarted(key: String): Intent {
        var found: Intent? = null
        waitUntil {
            ShadowGlSurface.drawFrames()
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.action == key || next.component?.className == key) found = next
            }
            found != null
        }
        return found!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
