/*
 * Suspend block that calls c() on expandedState.a only when its b() equals C0.E1_2.Expanded. In
 * any other state it returns without effect, and the scope argument is unused.
 */
package app.screens

class ExpandedStateCollector(
    private val expandedState: C0.P_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        expandedState.a.let { anchorPointState ->
            val isExpanded = anchorPointState.b() == C0.E1_2.Expanded
            if (isExpanded) {
                anchorPointState.c()
            }
        }
    }
}
