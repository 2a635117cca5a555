// maps-compose's default map content padding (no padding) under the name mapscompose.MapPadding.NONE.
package mapscompose

import androidx.compose.foundation.layout.PaddingValues

object MapPadding {
    @JvmField val NONE: PaddingValues = PaddingValues()
}
