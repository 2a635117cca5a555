// Stand-in for androidx.compose.foundation.BorderStroke's constructor under its R8 name j0.w (width in dp, brush).
@file:JvmName("BorderStrokes")

package j0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

fun w(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)
