package app.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks.ComposeLambda
import com.peldevik.lindapp.activities.SignInActivity

/** The sign-in screen's scaffold content (ComposeLambda's login branch) as Kotlin composables call it. */
class SignInBody(private val kind: Int, private val text: String, private val activity: SignInActivity) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        ComposeLambda(kind, text, activity).invoke(padding, currentComposer, 0)
    }
}
