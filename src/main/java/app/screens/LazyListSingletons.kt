package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed items of LazyListContent: the spaces after the role item and after the policy link item. */
object LazyListSingletons {
    @JvmField
    val afterRoleItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    @JvmField
    val afterPolicyItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
