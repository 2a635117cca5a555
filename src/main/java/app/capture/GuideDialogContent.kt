/*
 * Picks the tooltip for the two introductory guide pages from the page index, reading both strings
 * through the activity's resources.
 */
package app.capture

import androidx.compose.runtime.Composable
import app.clinic.support.ClinicSupportUtils.Companion.SectionHeader as GuideToolTip
import app.ui.slider.ScreenSection
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.MainActivity

@Composable
fun GuideDialogContent(index: Int, activity: MainActivity) {
    // Index 0 shows no icon. Every other index, negatives included, falls through to the second
    // page with a check icon.
    when (index) {
        0 -> {
            GuideToolTip(
                activity.getString(R.string.guide_1_tutorial_title),
                activity.getString(R.string.guide_1_tutorial_body),
                ScreenSection.NONE
            )
        }

        else -> {
            GuideToolTip(
                activity.getString(R.string.guide_2_tutorial_title),
                activity.getString(R.string.guide_2_tutorial_body),
                ScreenSection.CHECK
            )
        }
    }
}
