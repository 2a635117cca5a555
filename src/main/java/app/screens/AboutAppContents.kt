package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

/** The labels of the about screen's buttons (AboutAppItem): share the app, about us, contact the developers. */
object AboutAppContents {
    @JvmField
    val topActionLabel = N0.a(-1104816571, AboutAppLabel(R.string.share_app_label), false)

    @JvmField
    val bottomActionLabel = N0.a(1618340508, AboutAppLabel(R.string.about_us), false)

    @JvmField
    val finalActionLabel = N0.a(-1460125413, AboutAppLabel(R.string.contact_developers_title), false)
}

/** A button's content: the text of [textId]. */
private class AboutAppLabel(private val textId: Int) : M8.f_2 {
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any =
        C0.callComposable(composer as Composer) { Text(stringResource(textId)) }
}
