/*
 * Saves synthetic patient photos and AR files, runs the breast fit on them and waits for the fit's
 * output files. It then loads the saved fit with a second view model and checks that the loaded
 * session matches the first one. savePatientPhotos must run before runBreastFit, and the second
 * load relies on the files the first run wrote.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.UserType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.robolectric.RobolectricTestRunner

/**
 * The fit as SimulationActivity starts it for a patient whose photos were saved: the pipeline
 * writes every file of the fit, and the simulation then loads the saved fit instead.
 */
@RunWith(RobolectricTestRunner::class)
class BreastFitPipelineTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Each photo is a 256 by 256 dark grey square with a skin-toned oval, saved as a PNG under the
     * crop_patient_image_facing_ prefix.
     */
    private fun savePatientPhotos() {
        val dir = File(context.filesDir, "patient/breast/patient_images").apply { mkdirs() }
        for (name in listOf("camera", "left_image_border", "right_image_border")) {
            val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.DKGRAY)
                drawOval(64f, 48f, 192f, 240f, Paint().apply { color = Color.rgb(230, 190, 170) })
            }
            File(dir, "crop_patient_image_facing_$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(context.filesDir, "patient/breast/ar_information").apply { mkdirs() }.let {
            // The projection offset file holds two comma-separated numbers.
            File(it, "offset_for_projection_matrix.txt").writeText("4.0,-2.0")
            File(it, "background_bitmap.png").outputStream().use { out ->
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        }
    }

    @Test
    fun fitWritesItsFilesAndTheSavedFitLoads() = runBlocking {
        OpenCVLoader.a()
        // Firebase is initialized only when no app exists yet, because a second initializeApp
        // under the default name throws.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lindapp").setApiKey("test").build())
        }
        savePatientPhotos()
        val fit = BreastImageViewModel()
        fit.runBreastFit(context, UserType.PATIENT, true, FromButton.NEW, 0xFF336699L, true, 21.5f)
        // Right after the call the load state is expected to be NONE, while the file writers may
        // still be running.
        assertEquals(FitLoadState.NONE, fit.fitLoadState.value)

        val folder = File(context.filesDir, "patient/breast")
        // The writers run on their own; wait until the last of them is done.
        val files = listOf("geometry_fit/deformed_vertices.txt", "increased_mesh/increased_mesh.txt",
            "camera_parameters/extrinsic_matrices.json", "camera_parameters/intrinsic_matrices.json",
            "textures/sharp_texture.png", "textures/breast_only_blurred_texture.png", "textures/light_direction.txt",
            "nipple_to_nipple_distance/nipple_to_nipple_distance.txt")
        // Polls up to 100 times at 100 ms, so the wait is capped at about ten seconds. Any file
        // still missing then fails the next line, which names it by its path.
        repeat(100) { if (!files.all { File(folder, it).exists() }) Thread.sleep(100) }
        files.forEach { assertTrue(it, File(folder, it).exists()) }
        // The distance 21.5f passed to runBreastFit is expected back as the text "21.5".
        assertEquals("21.5", File(folder, "nipple_to_nipple_distance/nipple_to_nipple_distance.txt").readText())
        val session = fit.session.value!!
        assertNotNull(fit.sceneRenderer.value)

        val saved = BreastImageViewModel()
        // LAST with the same user type and arguments loads the stored fit instead of fitting
        // again.
        saved.loadExistingFit(UserType.PATIENT, context, FromButton.LAST, 0xFF336699L, true)
        repeat(100) { if (saved.session.value == null) Thread.sleep(100) }
        val loaded = saved.session.value!!
        assertEquals(21.5f, loaded.nippleDistance.distance)
        // contentEquals compares the arrays element by element, and the light direction is
        // compared as lists for the same reason.
        assertTrue(session.geometryFit.deformedVertices.contentEquals(loaded.geometryFit.deformedVertices))
        assertTrue(session.calibration.extrinsic.fromPatientFacingCamera.contentEquals(loaded.calibration.extrinsic.fromPatientFacingCamera))
        assertEquals(session.textures.lightDirection.toList(), loaded.textures.lightDirection.toList())
    }
}
