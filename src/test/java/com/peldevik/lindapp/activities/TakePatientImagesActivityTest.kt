/*
 * Drives TakePatientImagesActivity under Robolectric from launch to its hand-off to
 * SimulationActivity. setUp clears the UI guide store, grants the camera permission, registers a
 * back camera through the Robolectric camera shadows, and draws three PNG frames into a temporary
 * folder. It names that folder, and activity-context creation, in system properties that tearDown
 * clears again. Each test first clicks through the guide tips with launchPastTheGuide. It then
 * either takes three photos and checks the files written under patient/breast and the intent that
 * opens the simulation, or answers the gallery picker with a frame and checks the source recorded
 * for the front crop.
 */
package com.peldevik.lindapp.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.imaging.ImageSource
import app.screens.OnboardingScreens
import com.google.gson.JsonParser
import com.peldevik.lindapp.ManifestProviders
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper

/**
 * Job 15: the three photos are taken with the camera (the device stand-in's frames, which the test makes), each
 * confirmed with its landmarks; then the crops and the AR data are saved and the simulation opens.
 */
@RunWith(RobolectricTestRunner::class)
class TakePatientImagesActivityTest {
    /**
     * An empty rule finds the Compose hierarchy of whatever activity ActivityScenario launches, so
     * no activity is named here.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A fresh folder for each test, deleted afterwards; the gallery test also picks frame_1.png
     * from it.
     */
    @get:Rule
    val frames = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ManifestProviders.install()
        // The guides' store outlives a test; each test starts with the whole guide.
        runBlocking { OnboardingScreens.getUiGuidesStore(context).edit { it.clear() } }
        // Granted through the application shadow, so a permission check made in the activity sees
        // CAMERA as granted.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // These values are what any code reading the characteristics of camera 0 gets back;
        // nothing else about the device is set.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
            set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(4000, 3000))
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.2f))
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(6.4f, 4.8f))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        }
        // Registers the characteristics under camera id "0" with the CameraManager shadow.
        shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
        // Three photos of a bright torso on a dark background, in the order the camera takes them.
        for (i in 1..3) {
            val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            photo.eraseColor(Color.DKGRAY)
            val torso = IntArray(160 * 200) { Color.rgb(230, 190, 170) }
            // For i = 1 the 160 x 200 block covers x 130 to 289 and y 60 to 259; each later frame
            // shifts it 10 pixels to the right, so the three frames differ.
            photo.setPixels(torso, 0, 160, 120 + 10 * i, 60, 160, 200)
            // PNG is lossless and ignores the quality value, so the saved pixels match the bitmap
            // exactly.
            File(frames.root, "frame_$i.png").outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Cleared in tearDown so the folder path does not carry over to later tests running in the
        // same JVM.
        System.setProperty("lindapp.camera.frames", frames.root.path)
        // Activities get a context of their own, with a display (the capture reads the display's rotation).
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("lindapp.camera.frames")
        System.clearProperty("robolectric.createActivityContexts")
    }

    /**
     * With a positive seconds value the main looper clock moves ahead by that much and runs
     * everything that falls due; otherwise only tasks due now run. Either way it then waits until
     * Compose is idle.
     */
    private fun idle(seconds: Long = 0) {
        if (seconds > 0) ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS) else ShadowLooper.idleMainLooper()
        compose.waitForIdle()
    }

    /**
     * The matcher must find exactly one node with the text, a click action and the enabled state;
     * performClick fails the test when there is none or more than one.
     */
    private fun clickEnabled(text: String) =
        compose.onNode(hasText(text) and hasClickAction() and isEnabled()).performClick()

    private fun launchPastTheGuide(): ActivityScenario<TakePatientImagesActivity> {
        // The distance of 22 is passed through unchanged and must come back on the
        // SimulationActivity intent.
        val intent = Intent(context, TakePatientImagesActivity::class.java).putExtra("NIPPLE_TO_NIPPLE_DISTANCE", 22f)
        val scenario = ActivityScenario.launch<TakePatientImagesActivity>(intent)
        // The landmarks model is loaded while the UI guide and the privacy hint show.
        idle(3)
        // The guide steps through the screen's buttons, each leading on to the next.
        for (title in listOf("Switch camera", "Cover your face", "Gallery", "Take a photo")) {
            // Clicks the clickable node inside the tip that carries the title; idling after each
            // click lets the next tip appear before it is looked up.
            compose.onNode(hasClickAction() and hasAnyAncestor(hasText(title))).performClick()
            idle()
        }
        compose.onNodeWithText("OK").performClick()
        return scenario
    }

    @Test
    fun threeCameraPhotosAreConfirmedCroppedSavedAndTheSimulationOpens() {
        val scenario = launchPastTheGuide()
        // Each round captures with the enabled shutter, expects the landmark check and confirms
        // it.
        repeat(3) {
            compose.onNode(hasContentDescription("Take the photo") and isEnabled()).performClick()
            idle()
            compose.onNodeWithText("Check that the landmarks are in place.").assertExists()
            clickEnabled("Continue")
            idle()
        }
        compose.onNodeWithText("All photos taken").assertExists()
        clickEnabled("Continue")

        val folder = File(context.filesDir, "patient/breast")
        val fov = File(folder, "fov/fov_patient_facing_camera.txt")
        var next: Intent? = null
        // Polls up to 200 times with 50 ms pauses, about ten seconds plus idling, and keeps the
        // first started activity once one is found.
        for (wait in 1..200) {
            idle()
            scenario.onActivity { next = next ?: shadowOf(it).nextStartedActivity }
            if (next != null) break
            Thread.sleep(50)
        }
        assertEquals(SimulationActivity::class.java.name, next!!.component!!.className)
        assertEquals(22f, next!!.getFloatExtra("NIPPLE_TO_NIPPLE_DISTANCE", -1f), 0.01f)
        assertEquals("PATIENT", next!!.getStringExtra("demo_or_patient"))
        assertEquals("NEW", next!!.getStringExtra("from_what_button"))

        // Six files in all: a full and a cropped image for the camera view and for each of the two
        // border views.
        for (kind in listOf("full", "crop")) {
            for (view in listOf("camera", "left_image_border", "right_image_border")) {
                val png = File(folder, "patient_images/${kind}_patient_image_facing_$view.png")
                assertTrue(png.path, png.length() > 0)
            }
        }
        // The guide takes 240 x 240 in the middle of a 400 x 300 photo; its crop is square.
        val crop = android.graphics.BitmapFactory.decodeFile(File(folder, "patient_images/crop_patient_image_facing_camera.png").path)
        assertEquals(crop.width, crop.height)
        // The projection offset file holds exactly two comma-separated values.
        assertEquals(2, File(folder, "ar_information/offset_for_projection_matrix.txt").readText().split(",").size)
        assertTrue(File(folder, "ar_information/background_bitmap.png").length() > 0)
        // The file must hold exactly the three view keys and no others.
        val boxes = JsonParser.parseString(File(folder, "bounding_boxes/bounding_boxes.json").readText()).asJsonObject
        assertEquals(setOf("Front", "Left", "Right"), boxes.keySet())
        assertEquals(0.1f, boxes["Front"].asJsonObject["top_left_y"].asFloat, 0.01f)
        assertEquals("36.0", fov.readText())
    }

    @Test
    fun aGalleryPhotoIsFramedAndKeptAsTheFrontCrop() {
        val scenario = launchPastTheGuide()
        compose.onNode(hasContentDescription("Choose from the gallery") and isEnabled()).performClick()
        scenario.onActivity {
            // Takes the picker intent the activity started for a result and answers it with
            // RESULT_OK and a file URI of frame_1.png, as a pick from the gallery would.
            val picker = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(frames.root, "frame_1.png"))))
        }
        idle()
        // The framing's Continue asks whether to keep the photo; its dialog's Continue keeps it.
        clickEnabled("Continue")
        idle()
        // Restricting the match to a node under a dialog separates the dialog's Continue from the
        // framing screen's own.
        compose.onNode(hasText("Continue") and hasAnyAncestor(isDialog())).performClick()
        idle()
        scenario.onActivity { assertEquals(ImageSource.GALLERY, it.imageViewModel.frontCrop!!.imageSource) }
    }
}
