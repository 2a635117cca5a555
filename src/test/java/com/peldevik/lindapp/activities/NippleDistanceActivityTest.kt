/*
 * Checks the nipple-distance screen under two locales. chooseDistance launches the screen, sets
 * the slider through its SetProgress semantics action, presses Continue and returns the Intent
 * started next. Each test then checks the label formatting for its region; the US test also checks
 * the next screen and the distance handed on.
 */
package com.peldevik.lindapp.activities

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.peldevik.lindapp.ManifestProviders
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 14: the distance between the nipples is set on its screen and handed on to the photos. */
@RunWith(RobolectricTestRunner::class)
class NippleDistanceActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The providers are installed before launch, since the screen is started inside this helper.
     */
    private fun chooseDistance(cm: Float): android.content.Intent {
        ManifestProviders.install()
        val scenario = ActivityScenario.launch(NippleDistanceActivity::class.java)
        // The slider is found by its exact current value 20 and its range 12 to 28. The match only
        // holds before the slider moves, and it breaks if the default or bounds change.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(20f, 12f..28f)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(cm) }
        compose.onNodeWithText("Continue").performClick()
        var next: android.content.Intent? = null
        // The started Intent is read on the activity's thread through its shadow.
        scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        return next!!
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun imperialRegionShowsInchesAndTheChosenDistanceGoesOnToThePhotos() {
        val next = chooseDistance(25f)
        // 25 cm is 9.84 in, shown to the quarter inch.
        compose.onNodeWithText("9¾ in").assertExists()
        assertEquals(TakePatientImagesActivity::class.java.name, next.component!!.className)
        // The extra stays in centimetres whatever unit is shown. The default of -1 would fail the
        // check if the extra were absent.
        assertEquals(25f, next.getFloatExtra("NIPPLE_TO_NIPPLE_DISTANCE", -1f), 0.01f)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun otherRegionsShowCentimetres() {
        chooseDistance(18.37f)
        // The slider keeps one decimal, cut toward zero.
        compose.onNodeWithText("18.3 cm").assertExists()
    }
}
