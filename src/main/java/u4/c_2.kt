// The app's colour scheme builder (app.theme.buildColorScheme) under its minified holder u4.c_2.
package u4

import com.peldevik.lindapp.network.SurgeonColors

object c_2 {
    @JvmStatic
    fun b(isDarkTheme: Boolean, surgeonColors: SurgeonColors?): C0.l0_2 = app.theme.buildColorScheme(isDarkTheme, surgeonColors)
}
