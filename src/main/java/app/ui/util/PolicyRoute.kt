package app.ui.util

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.screens.ConstrainedContent
import com.peldevik.lindapp.PolicyDetails
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.AboutAppPolicy

/** An icon button whose content description is a string resource (the policy screen's back button). */
@Composable
fun AppActionIconButton(imageVector: ImageVector, @StringRes contentDescription: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = imageVector, contentDescription = stringResource(contentDescription))
    }
}

/**
 * The body of the policy (about) screen: the list of ConstrainedContent, which sizes itself to the
 * box. The optional browser action comes first, then the company page, one button per policy and
 * the contact action; [lastUpdated] is the brand that the list's first items depend on.
 */
@Composable
fun PolicyRoute(
    modifier: Modifier,
    sections: List<Any>,
    developerPhone: String?,
    lastUpdated: PolicyDetails?,
    onPolicyClick: (AboutAppPolicy) -> Unit,
    onContactDevelopersClick: () -> Unit,
    navigateToBrowser: (() -> Unit)?,
    onVisitPeldeVikClick: () -> Unit,
) {
    val content = remember(sections, lastUpdated, onPolicyClick, onContactDevelopersClick, navigateToBrowser, onVisitPeldeVikClick) {
        ConstrainedContent(
            lastUpdated ?: UserRole.MENTOR,
            navigateToBrowser?.let { action -> object : M8.a { override fun invoke(): Any? = action() } },
            object : M8.a { override fun invoke(): Any? = onVisitPeldeVikClick() },
            sections,
            object : M8.c_2 { override fun invoke(p: Any?): Any? = onPolicyClick(p as AboutAppPolicy) },
            object : M8.a { override fun invoke(): Any? = onContactDevelopersClick() },
            16f,
        )
    }
    BoxWithConstraints(modifier) { content.d(n0.q_2(this), F0.q_2.wrap(currentComposer), 0) }
}
