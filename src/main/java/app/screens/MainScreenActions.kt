/*
 * Performs one home screen action, chosen by the case number fixed at construction, so one class
 * serves many button callbacks. Cases 0 to 8 check mail, open the web view, account, about,
 * simulation, clinics map or educational screens, or show a toast. Any other value runs a
 * brand-dependent intro link. The two simulation cases log a main_button_clicked analytics event
 * and then start SimulationActivity with matching extras.
 */
package app.screens

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.analytics.AnalyticsHolder
import app.util3.CommonUtils
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.AboutLindappActivity
import com.peldevik.lindapp.activities.AccountActivity
import com.peldevik.lindapp.activities.ClinicsMapActivity
import com.peldevik.lindapp.activities.EducationalContentActivity
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.activities.WebViewActivity
import com.peldevik.lindapp.network.ClinicInformationRepository

class MainScreenActions(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            // Checks for mail first, then opens the repository's first privacy policy in the web
            // view.
            0 -> {
                val viewModel = activity.mailCheckModel
                CommonUtils.currentBrand()
                viewModel.checkLastMail(activity)
                val policy = ClinicInformationRepository(activity).getFirstOrNullPrivacyPolicy()
                // With no stored policy, both url and title come from string resources instead.
                val url = policy?.url ?: activity.getString(R.string.URL_Lindiapp)
                val title = policy?.name ?: activity.getString(R.string.Main_drawer_menu)
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                intent.putExtra("from", "MAIN")
                intent.putExtra("is_educational_content_regarding_firebase", false)
                activity.startActivity(intent)
            }
            1 -> {
                activity.mailCheckModel.checkLastMail(activity)
            }
            2 -> activity.startActivity(Intent(activity, AccountActivity::class.java))
            // Shown with LENGTH_LONG; this case opens no screen.
            3 -> Toast.makeText(activity, activity.getString(R.string.Main_Toast_about_setting), Toast.LENGTH_LONG).show()
            4 -> activity.startActivity(Intent(activity, AboutLindappActivity::class.java))
            5 -> {
                // The analytics names come from these enums, while the intent extras below are the
                // literal strings "LAST" and "BREAST", so changing one does not change the other.
                val bodyPart = BodyPart.BREAST
                val fromButton = FromButton.LAST
                val firebaseAnalytics = AnalyticsHolder.getInstance()
                val params = Bundle()
                params.putString("body_part", bodyPart.getAnalyticsName())
                params.putString("target", fromButton.getAnalyticsName())
                // Logged before startActivity is called.
                firebaseAnalytics.logEvent("main_button_clicked", params)
                val intent = Intent(activity, SimulationActivity::class.java)
                intent.putExtra("demo_or_patient", "PATIENT")
                intent.putExtra("from_what_button", "LAST")
                intent.putExtra("body_part", "BREAST")
                activity.startActivity(intent)
            }
            // Same steps as case 5, except that FromButton.DEMO is logged and "DEMO" replaces both
            // "PATIENT" and "LAST" in the extras.
            6 -> {
                val bodyPart = BodyPart.BREAST
                val fromButton = FromButton.DEMO
                val firebaseAnalytics = AnalyticsHolder.getInstance()
                val params = Bundle()
                params.putString("body_part", bodyPart.getAnalyticsName())
                params.putString("target", fromButton.getAnalyticsName())
                firebaseAnalytics.logEvent("main_button_clicked", params)
                val intent = Intent(activity, SimulationActivity::class.java)
                intent.putExtra("demo_or_patient", "DEMO")
                intent.putExtra("from_what_button", "DEMO")
                intent.putExtra("body_part", "BREAST")
                activity.startActivity(intent)
            }
            7 -> {
                val intent = Intent(activity, ClinicsMapActivity::class.java)
                // Cases 7 and 8 both mark the launch with activity_opened_from set to "MAIN".
                intent.putExtra("activity_opened_from", "MAIN")
                activity.startActivity(intent)
            }
            8 -> {
                val intent = Intent(activity, EducationalContentActivity::class.java)
                intent.putExtra("activity_opened_from", "MAIN")
                activity.startActivity(intent)
            }
            else -> {
                // Only the first brand has an action here; the second does nothing.
                when (CommonUtils.currentBrand().ordinal) {
                    // A brand whose ordinal is 2 or more throws NoWhenBranchMatchedException
                    // instead of being ignored.
                    0 -> activity.openIntroLink()
                    1 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

/** The name that the home screen's dialog gives this class (0: read the privacy policy, 1: go on). */
typealias MainActivityAction = MainScreenActions
