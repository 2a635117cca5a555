package app.screens

/**
 * Unlike ExpandedStateCollector, this calls c() on a whatever its current state.
 */
class StateResumeCollector(
    private val sheetController: C0.P_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetController.a.c()
    }
}
