package com.peldevik.lindapp.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the main looper and Compose until [condition] holds, for 20 s at most. */
internal fun ComposeTestRule.waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assert(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        Thread.sleep(10)
    }
}

/** The next screen started, waiting while the network, the stores and the main looper work. */
internal fun ComposeTestRule.nextStarted(app: Application): Intent {
    var next: Intent? = null
    waitFor { next = shadowOf(app).nextStartedActivity; next != null }
    return next!!
}

/** Starts the screen of [intent] as the previous screen does, keeps its scenario in [scenarios] to close, and returns it. */
internal fun ComposeTestRule.launch(intent: Intent, scenarios: MutableList<ActivityScenario<Activity>>): Activity {
    var activity: Activity? = null
    ActivityScenario.launch<Activity>(intent).also { scenarios += it }.onActivity { activity = it }
    waitForIdle()
    return activity!!
}

/** A copy of the sample Firebase data, [dir], that the Firebase stand-ins read during one test. */
class SampleFirebaseData : ExternalResource() {
    lateinit var dir: File
    private lateinit var sampleDir: String

    override fun before() {
        sampleDir = System.getProperty("lindapp.firebase.dir")
        dir = Files.createTempDirectory("firebase").toFile()
        File(sampleDir).copyRecursively(dir)
        System.setProperty("lindapp.firebase.dir", dir.path)
    }

    override fun after() {
        System.setProperty("lindapp.firebase.dir", sampleDir)
        dir.deleteRecursively()
    }
}
