package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

// The labels of the home screen's buttons (OnboardingScreens.kt): the action column (new, last, demo simulation,
// clinics map) and the start column (a face placeholder, the face simulation, an invisible spacer).

@Composable
fun FirstActionContent(spacing: Float) {
    Icon(Icons.Filled.Add, contentDescription = null)
    Spacer(Modifier.width(spacing.dp))
    Text(stringResource(R.string.clinic_list_new))
}

@Composable
fun SecondActionContent(spacing: Float) {
    Text(stringResource(R.string.clinic_list_last))
}

@Composable
fun ThirdActionContent() {
    Text(stringResource(R.string.demo_mode_title))
}

@Composable
fun FourthActionContent(spacing: Float) {
    Icon(Icons.Filled.Place, contentDescription = null)
    Spacer(Modifier.width(spacing.dp))
    Text(stringResource(R.string.near_clinics))
}

@Composable
fun PlaceholderStartContent(spacing: Float) {
    Text(stringResource(R.string.tab_second_title))
}

@Composable
fun StartActionContent(spacing: Float) {
    Text(stringResource(R.string.clinic_list_new_face))
}

@Composable
fun HiddenStartContent() {
    Text(" ")
}

private typealias Modifier = androidx.compose.ui.Modifier
