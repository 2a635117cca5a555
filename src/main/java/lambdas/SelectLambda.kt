package lambdas

/**
 * The app's dropdown item callback (kind 3): marks the item's label as selected, closes the menu and hands the label
 * to the select callback.
 */
class SelectLambda(
    private val select: M8.c_2,
    private val label: String,
    private val menuOpen: F0.b0_2,
    private val selected: F0.b0_2,
    private val kind: Int
) : M8.a {
    override fun invoke(): Any? {
        if (kind != 3) throw IllegalArgumentException("kind $kind")
        selected.value = label
        menuOpen.value = false
        select(label)
        return Unit
    }
}
