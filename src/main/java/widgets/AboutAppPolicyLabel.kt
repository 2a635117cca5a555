package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.peldevik.lindapp.network.AboutAppPolicy

/** A policy button's content on the about screen (kind 1): the policy's name. */
class AboutAppPolicyLabel(private val policy: AboutAppPolicy, private val kind: Int) : M8.f_2 {
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any =
        C0.callComposable(composer as Composer) { Text(policy.name) }
}
