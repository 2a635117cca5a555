package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

/** The labels of the e-mail sign-in form's buttons, built once. */
object SignInComposables {
    @JvmField
    val submitButtonContent = N0.a(-1133906497, ButtonText(R.string.sign_in_submit), false)

    @JvmField
    val secondaryButtonContent = N0.a(-1456342272, ButtonText(R.string.register_prompt), false)
}

/** A button's content: its label. */
private class ButtonText(private val textId: Int) : M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as Composer) { Text(stringResource(textId)) }
        return Unit
    }
}
