package m9

import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.MaterialDynamicColors

/**
 * Stand-in for the Material colour utilities' MaterialDynamicColors (material library) under its R8
 * name: the colour roles that the app reads, handed on to the library. The constructor's argument is
 * the R8 class id and picks nothing.
 */
class a(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val colors: MaterialDynamicColors get() = Companion.colors

    fun v(): DynamicColor = colors.primaryContainer()
    fun w(): DynamicColor = colors.secondary()
    fun x(): DynamicColor = colors.secondaryContainer()
    fun z(): DynamicColor = colors.tertiary()
    fun A(): DynamicColor = colors.tertiaryContainer()
    fun j(): DynamicColor = colors.error()
    fun k(): DynamicColor = colors.errorContainer()

    companion object {
        @JvmField val colors = MaterialDynamicColors()
    }
}
