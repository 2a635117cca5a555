package com.peldevik.lindapp.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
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
