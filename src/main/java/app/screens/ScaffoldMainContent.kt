package app.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.peldevik.lindapp.UserRole

/**
 * ScaffoldPaddingContent's main content under the name it gives it: ConstrainedContent (same arguments in the same
 * order: brand, optional first action, second action, items, item click, last action, spacing), drawn in this box.
 */
@Composable
fun BoxWithConstraintsScope.ScaffoldMainContent(
    role: UserRole,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    options: List<String>,
    onSelect: (String) -> Unit,
    onSignIn: () -> Unit,
    padding: Dp,
) {
    val content = remember(role, onBack, onRetry, options, onSelect, onSignIn, padding) {
        ConstrainedContent(
            role,
            object : M8.a { override fun invoke(): Any? = onBack() },
            object : M8.a { override fun invoke(): Any? = onRetry() },
            options,
            object : M8.c_2 { override fun invoke(p: Any?): Any? = onSelect(p as String) },
            object : M8.a { override fun invoke(): Any? = onSignIn() },
            padding.value,
        )
    }
    content.d(n0.q_2(this), F0.q_2.wrap(currentComposer), 0)
}
