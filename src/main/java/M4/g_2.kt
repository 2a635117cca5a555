package M4

/**
 * Initial values of the states that the app's composables remember, which the minifier merged into one class; kind
 * picks the value: 0 the legend of AppUtils.expandableLegend, closed at first; 3 the text of
 * ClinicSupportUtils.filteredInputSection, empty at first; 5 the distance between the nipples on the distance screen, in cm.
 */
class g_2(private val kind: Int) : M8.a {
    override fun invoke(): Any? = when (kind) {
        0 -> F0.b0_2(false, androidx.compose.runtime.structuralEqualityPolicy<Any?>())
        3 -> F0.b0_2("", androidx.compose.runtime.structuralEqualityPolicy<Any?>())
        5 -> F0.e0_2(20f)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
