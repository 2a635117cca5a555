package app.media

import com.peldevik.lindapp.activities.AboutLindappActivity
import com.peldevik.lindapp.network.AboutAppPolicy

/**
 * A callback of an activity with one value, chosen by kind. Kind 14 opens a policy of the about screen
 * (its name and url) in the web view.
 */
class MediaCallback(private val activity: Any, private val kind: Int) : M8.c_2 {
    override fun invoke(value: Any?): Any {
        val aboutActivity = activity as AboutLindappActivity
        val policy = value as AboutAppPolicy
        AboutLindappActivity.openWebView(aboutActivity, policy.url, policy.name)
        return Unit
    }
}
