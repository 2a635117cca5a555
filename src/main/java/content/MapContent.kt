package content

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The clinic logo at the top of a list, sized from the bounds of the box around the list. */
object MapContent {
    /**
     * The logo, a sixth of [maxHeight] tall and no wider than [maxWidth], with 32 dp around it; called with the
     * caller's composer (the list item of ComposeLambda, branch 4).
     */
    fun Draw(maxWidth: Dp, maxHeight: Dp, bitmap: Bitmap, composer: Composer, changed: Int, default: Int) =
        C0.callComposable(composer) {
            Image(bitmap.asImageBitmap(), null, Modifier.widthIn(max = maxWidth).padding(32.dp).height(maxHeight / 6))
        }
}
