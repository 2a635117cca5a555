/*
 * Renders the tooltip for the two button-anchored guide steps, choosing title, body and icon from
 * the step index, the user role and a completion flag. Index 0 belongs to the forehead
 * bottom-sheet step and any other index to the contact-clinic step. Both wire the tooltip click to
 * dismiss the matching step on the shared SimulationGuide with valid set to true.
 */
package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.clinic.support.ClinicSupportUtils.Companion.SectionHeader as GuideToolTip
import app.ui.slider.ScreenSection
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.activities.SimulationActivity

@Composable
fun GuideButtonContent(
    index: Int,
    userType: UserRole,
    guide2Completed: Boolean,
    activity: SimulationActivity,
    simulationGuide: SimulationGuide
) {
    when (index) {
        0 -> {
            // Mentors always get the check icon. Other roles get NEXT until the flag is true, so
            // guide2Completed false shows NEXT.
            val icon = when (userType) {
                UserRole.MENTOR -> ScreenSection.CHECK
                else -> if (guide2Completed) ScreenSection.CHECK else ScreenSection.NEXT
            }
            val title = activity.getString(R.string.guide_3_tutorial_title_basic)
            val body = activity.getString(R.string.guide_3_tutorial_body_basic)
            // Keyed on the guide instance so recomposition reuses one lambda instead of creating a
            // new one on each pass.
            val onClick = remember(simulationGuide) {
                { simulationGuide.onStepDismissed(GuideStep.BOTTOM_SHEET_FOREHEAD, true) }
            }
            GuideToolTip(
                title,
                body,
                icon,
                onClick
            )
        }

        else -> {
            // Only for mentors does the flag pick between the first-time and the regular advanced
            // wording. Other roles get the option wording whatever the flag says.
            val title = when (userType) {
                UserRole.MENTOR ->
                    if (guide2Completed) activity.getString(R.string.guide_3_tutorial_title_advanced)
                    else activity.getString(R.string.guide_3_tutorial_title_advanced_first)

                else -> activity.getString(R.string.guide_3_tutorial_title_option)
            }
            val body = when (userType) {
                UserRole.MENTOR ->
                    if (guide2Completed) activity.getString(R.string.guide_3_tutorial_body_advanced)
                    else activity.getString(R.string.guide_3_tutorial_body_advanced_first)

                else -> activity.getString(R.string.guide_3_tutorial_body_option)
            }
            val onClick = remember(simulationGuide) {
                { simulationGuide.onStepDismissed(GuideStep.CONTACT_CLINIC, true) }
            }
            GuideToolTip(
                title,
                body,
                ScreenSection.CHECK,
                onClick
            )
        }
    }
}
