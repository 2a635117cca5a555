@file:JvmName("AppHelperComposables")

package app.common2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

/** The screens' back button: an icon button with the back arrow that runs [onClick]. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier? = null) {
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
    }
}

/** An empty screen whose top bar has only the back button, which runs [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(onBack: () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = {}, navigationIcon = { ActionButton(onBack) }) }) { }
}
