package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.peldevik.lindapp.activities.SignInActivity

/** The sign-in screen's top bar (SignInContent) as Kotlin composables call it. */
class SignInTopBar(private val activity: SignInActivity, private val kind: Int) {
    @Composable
    operator fun invoke() {
        SignInContent(activity, kind).invoke(F0.q_2.wrap(currentComposer), 0)
    }
}
