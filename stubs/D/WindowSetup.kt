@file:JvmName("WindowSetup")

package D

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/**
 * The app's window set-up that the minifier moved into the holder D: draws the activity edge to edge, with system
 * bar icons for a dark or a light palette.
 */
fun configureWindow(activity: ComponentActivity, darkPalette: Boolean) {
    val style = if (darkPalette) {
        SystemBarStyle.dark(Color.TRANSPARENT)
    } else {
        SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    }
    activity.enableEdgeToEdge(style, style)
}
