/*
 * Draws the home screen's bar as one rounded, theme-coloured surface holding a row: a weighted
 * group with the optional portrait and the title, followed by icon buttons that each call one of
 * the action lambdas when tapped.
 */
package bottombar

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.callbacks.ResultFilterState
import app.util2.SessionState

/**
 * The home screen's bottom bar: the clinic's portrait and name, then the clinic's actions: its links
 * ([onFourthAction]), contact ([onSecondAction]), the educational content when there is any ([onThirdAction]), share
 * ([onFirstAction]) and about ([onInfoAction]).
 */
@Composable
fun OnboardingBottomBar(
    title: String,
    image: Bitmap?,
    uiGuidesState: SessionState,
    homeState: ResultFilterState,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: (() -> Unit)?,
    onInfoAction: () -> Unit,
    onFourthAction: () -> Unit,
    modifier: Modifier,
) {
    // Shape and colour come from MaterialTheme, so the bar follows the app's theme.
    Surface(modifier, shape = MaterialTheme.shapes.large, color = MaterialTheme.colorScheme.primaryContainer) {
        // Children are centred vertically; because the first child is weighted, it takes all the
        // width the buttons leave, so SpaceBetween has no gap left to share.
        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) shrinks the portrait and title to the space left over, so a long clinic
            // name is ellipsized instead of pushing buttons off the bar.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                // Without a portrait the spacer is skipped too, so the title starts at the bar's
                // padding.
                if (image != null) {
                    Image(image.asImageBitmap(), contentDescription = title, modifier = Modifier.size(40.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            }
            // The buttons run links, contact, educational content, share, about, which is not the
            // order of the action parameters.
            IconButton(onFourthAction) { Icon(Icons.Filled.Link, contentDescription = "links") }
            IconButton(onSecondAction) { Icon(Icons.Filled.Email, contentDescription = "contact") }
            // With no educational content the button is left out entirely, so the row holds four
            // buttons instead of five.
            if (onThirdAction != null) {
                IconButton(onThirdAction) { Icon(Icons.Filled.MenuBook, contentDescription = "educational content") }
            }
            IconButton(onFirstAction) { Icon(Icons.Filled.Share, contentDescription = "share") }
            IconButton(onInfoAction) { Icon(Icons.Filled.Info, contentDescription = "about") }
        }
    }
}
