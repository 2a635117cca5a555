/*
 * Provides a top app bar with a flag-dependent title and a back icon. It also provides the
 * image-taking activity's content, wrapped in ComposeCompat and SurgeonTheme.
 */
package app.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(onBack: () -> Unit, flag: Boolean) {
    TopAppBar(
        title = { TopBarTitle(flag) },
        navigationIcon = { BackNavigationIcon(onBack) },
    )
}

@Composable
fun ScreenContent(context: TakePatientImagesActivity, flag: Boolean) {
    // The value is reassigned on every recomposition from the guide steps before it is handed to
    // SurgeonTheme.
    val state = remember { mutableStateOf(false) }
    // True when any guide step is currently shown.
    state.value = context.uiGuideSteps.steps.map { it.showStep }.any {
        it.value
    }
    ComposeCompat {
        SurgeonTheme(context, state, flag)
    }
}
