@file:JvmName("PolicyDescriptionTextForms")

package app.screens

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable

/** [PolicyDescriptionText] in the form its restart block (app.callbacks.LabelRenderer) calls: with a text style (y1.J_2). */
@Composable
fun policyDescriptionText(text: String, onLinkClick: (String) -> Unit, onTextClick: () -> Unit, style: y1.J_2?) {
    if (style == null) {
        PolicyDescriptionText(text, onLinkClick, onTextClick, null)
    } else {
        ProvideTextStyle(style.a) { PolicyDescriptionText(text, onLinkClick, onTextClick, null) }
    }
}
