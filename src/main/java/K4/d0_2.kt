package K4

/** Click handler of AppUtils.expandableLegend under its minified name: flips the legend's expanded state. */
class d0_2(private val expanded: F0.b0_2) : M8.a {
    override fun invoke(): Any? {
        expanded.value = !(expanded.value as Boolean)
        return z8.p_2.a
    }
}
