/*
 * Holds two Compose content lambdas as static fields, built once when the object is first used and
 * sharing no state. One is a small circular badge with a double-arrow icon, typed as an
 * AnimatedVisibilityScope extension so it can be passed directly as AnimatedVisibility content.
 * The other is a RowScope lambda that shows the text "Close" in a button slot.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

internal object ComposeContentFunction {

    /**
     * Modifier order matters: padding comes before size, so the 8dp gap sits outside the 32dp
     * circle; shadow comes before clip, because clipping first would cut the shadow off.
     */
    @JvmField
    val ANIMATED_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .shadow(8.dp, CircleShape)
                .size(32.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            // The 24dp icon is centered in the 32dp circle, leaving 4dp on each side, and is
            // tinted onSurface to contrast with the surface background.
            Icon(
                painter = painterResource(R.drawable.ic_lindapp_double_arrow),
                contentDescription = "Scrollable",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }

    @JvmField
    val TEXT_BUTTON_CONTENT: @Composable RowScope.() -> Unit = {
        Text(text = "Close")
    }
}
