package app.callbacks

/**
 * Card content (a column scope's) of the clinic download's error screen (kind 5): the download steps and their
 * states, padded, as LinkListContent draws them.
 */
class ListPairContent(private val steps: List<*>, private val states: List<*>, private val kind: Int) : M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? = LinkListContent(steps, states, 0).invoke(b, c)
}
