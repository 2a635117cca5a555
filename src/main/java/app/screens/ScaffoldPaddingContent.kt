/*
 * Lays out a main area above a footer that shows the user name, splitting the height between them
 * by measurement. Both heights are captured in remembered int states from onGloballyPositioned. On
 * the first composition both are zero, and the sizes settle once the measurements trigger
 * recomposition. The main area gets the total height minus the footer height, converted from
 * pixels to dp.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserRole

@Composable
fun ScaffoldPaddingContent(scaffoldPadding: PaddingValues, userName: String,
                                   viewState: UserRole, onBack: () -> Unit,
                                   onRetry: () -> Unit, options: List<String>,
                                   onSelect: (String) -> Unit, onSignIn: () -> Unit) {
    val totalHeight = remember { mutableIntStateOf(0) }
    val footerHeight = remember { mutableIntStateOf(0) }
    // Converts measured pixel heights to dp. At density 2.0, a 2400 px column with a 100 px footer
    // gives (2400 - 100) / 2 = 1150 dp for the main area.
    val pxPerDp = with(LocalDensity.current) { 1.dp.toPx() }
    val mediumPadding = 32.dp
    // Records the column's full height after the scaffold padding is applied.
    Column(modifier = Modifier
        .padding(scaffoldPadding)
        .fillMaxSize()
        .onGloballyPositioned { totalHeight.intValue = it.size.height }) {

        // takes the height left above the footer
        BoxWithConstraints(modifier = Modifier
            .fillMaxWidth()
            .height(((totalHeight.intValue - footerHeight.intValue) / pxPerDp).dp)) {
            // The main content always receives a fixed 32 dp padding value.
            ScaffoldMainContent(viewState, onBack, onRetry, options, onSelect, onSignIn, mediumPadding)
        }

        // The footer wraps its text, and its measured height feeds back into the main area's
        // height above.
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned { footerHeight.intValue = it.size.height }) {
            Text(text = stringResource(R.string.footer_label, userName), modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .alpha(0.54f),
                style = MaterialTheme.typography.bodyMedium)
        }
    }
}
