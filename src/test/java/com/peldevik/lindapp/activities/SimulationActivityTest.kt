package com.peldevik.lindapp.activities

import android.app.Application
import android.content.Intent
import android.opengl.Matrix
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.mesh.SceneRenderer
import app.tools.MeshTool
import app.util.LindappUtils
import com.peldevik.lindapp.Language
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ShadowGlSurface
import java.io.File
import kotlin.math.abs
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
 * is loaded, the mesh drawn in view, the right slider moves the right side only, the view mode switched, a screenshot
 * shared, a video recorded and handed to the share screen, and the options sheet's header tapped.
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

        scenario.onActivity {
            // The renderer's model matrix and projection put the mesh in view (in front of the camera, in the frustum).
            val renderer = it.simulationViewModel.sceneRenderer.value!!
            val model = SceneRenderer::class.java.getDeclaredField("modelMatrix").apply { isAccessible = true }
                .get(renderer) as FloatArray
            val (width, height) = renderer.surfaceWidth.toFloat() to renderer.surfaceHeight.toFloat()
            val projection = renderer.mesh.evaluate(width, height, Language.AR)
            val mvp = FloatArray(16).also { m -> Matrix.multiplyMM(m, 0, projection, 0, model, 0) }
            val v = renderer.mesh.vertices
            val inView = (0 until v.size / 3).count { i ->
                val p = FloatArray(4)
                Matrix.multiplyMV(p, 0, mvp, 0, floatArrayOf(v[3 * i], v[3 * i + 1], v[3 * i + 2], 1f), 0)
                (0..2).all { k -> abs(p[k]) < p[3] }
            }
            assertTrue(inView > v.size / 12) // over a quarter of its vertices
        }
        // With the sides unlinked, the left slider moves the left side (positive x in the demo mesh) only, and the size
        // option shows the left side's rounded increase, which "send to the clinic" sends; the right slider then moves the right side.
        compose.onNode(isToggleable()).performClick()
        val sliders = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(0.7f) }
        lateinit var size: MeshTool
        scenario.onActivity { size = it.simulationViewModel.sheetItems.filterIsInstance<MeshTool>().single() }
        val (left, right) = size.desiredIncrease
        assertTrue(left > 0 && left % 25 == 0 && right == 0)
        compose.onNodeWithText(app.getString(R.string.size_increase_left, left)).assertExists()
        scenario.onActivity {
            val renderer = it.simulationViewModel.sceneRenderer.value!!
            val (v, deformed) = renderer.mesh.vertices to renderer.deformedVertices()
            assertTrue(v.indices.filter { i -> deformed[i] != v[i] }.all { i -> v[i - i % 3] > 0 })
            it.openContactClinicActivity()
        }
        val contact = waitForStarted(ContactClinicActivity::class.java.name)
        assertEquals(left, contact.getIntExtra("desired_increase_left_patient_pov", -1))
        assertEquals(0, contact.getIntExtra("desired_increase_right_patient_pov", -1))
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(0.3f) }
        scenario.onActivity {
            val renderer = it.simulationViewModel.sceneRenderer.value!!
            val (v, deformed) = renderer.mesh.vertices to renderer.deformedVertices()
            assertTrue(v.indices.any { i -> deformed[i] != v[i] && v[i - i % 3] < 0 } && size.desiredIncrease.second > 0)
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

        // Tapping the options sheet's header toggles the sheet.
        compose.onAllNodes(hasClickAction() and hasText(app.getString(R.string.guide_1_tutorial_title)))[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        scenario.close() // onDestroy logs the final sizes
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
