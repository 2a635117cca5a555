/*
 * Runs the action for one option on the about screen, chosen by the integer given at construction,
 * against the activity that owns it.
 */
package app.screens

import android.content.Intent
import android.widget.Toast

import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.AboutLindappActivity
import com.peldevik.lindapp.activities.ContactDevelopersActivity

class AboutLindappClickAction(
    private val activity: AboutLindappActivity,
    private val option: Int,
) : M8.a {
    override fun invoke(): Any {
        // Option 1 opens a fixed page in the activity's web view titled with the about_us string,
        // 0 shows a short toast, and any other value, negative ones included, starts
        // ContactDevelopersActivity.
        when (option) {
            1 -> {
                val url = "https://www.company.example"
                val title = activity.getString(R.string.about_us)
                AboutLindappActivity.openWebView(
                    whatActivityCalledWebView = activity,
                    whichURL = url,
                    whichTitle = title,
                )
            }
            0 -> {
                Toast.makeText(activity, 2131820829, Toast.LENGTH_SHORT).show()
            }
            else -> {
                activity.startActivity(
                    Intent(activity, ContactDevelopersActivity::class.java)
                )
            }
        } // end when
        // The result is always Unit, so callers get only the side effect.
        return Unit
    } // end override fun invoke
}
