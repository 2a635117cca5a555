package app.callbacks

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.peldevik.lindapp.network.LindappUrl

/**
 * Icon or description of a link, chosen by [kind].
 */
class LinkIconContent(
    val url: LindappUrl,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 and 1 differ only in contentDescription; any unknown kind falls back to the kind
        // 0 icon.
        when (kind) {
            0 -> Icon(painter = painterResource(url.iconResourceId), contentDescription = "Link")
            1 -> Icon(painter = painterResource(url.iconResourceId), contentDescription = "WhatsApp")
            // Kind 2 throws if the link has no description.
            2 -> Text(text = url.description!!, style = MaterialTheme.typography.labelLarge)
            else -> Icon(painter = painterResource(url.iconResourceId), contentDescription = "Link")
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@LinkIconContent.invoke() }
}
