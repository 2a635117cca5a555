package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.clinic.support.ClinicSupportUtils
import app.ui.slider.ScreenSection
import com.peldevik.lindapp.R

/** The tooltips of the simulation guide's steps that need nothing but their text (a tap anywhere closes them). */
object GuideToolTips {
    val applyOption: @Composable () -> Unit = {
        ClinicSupportUtils.SectionHeader(
            stringResource(R.string.guide_3_tutorial_title_option), stringResource(R.string.guide_3_tutorial_body_option),
            ScreenSection.CHECK, null,
        )
    }

    val share: @Composable () -> Unit = {
        ClinicSupportUtils.SectionHeader(
            stringResource(R.string.guide_share_title), stringResource(R.string.guide_share_body), ScreenSection.CHECK, null,
        )
    }
}
