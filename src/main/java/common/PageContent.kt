package common

import androidx.compose.runtime.Composable

/** The content of one tab's page (SwitchableContent's two pages). */
typealias PageContent = @Composable () -> Unit
