package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

/** The fixed contents of LogoScaffoldContent, built once: the e-mail field's label and its two buttons' labels. */
object LogoScaffoldLambdas {
    val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.email_label)) }

    /** The button that sends with ContactKind EMAIL (ButtonClickAction kind 0). */
    val firstButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.send_mail_chooser)) }

    /** The button that sends with ContactKind SMS (ButtonClickAction kind 1). */
    val secondButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_title)) }
}
