package app.screens

/**
 * Unlike ExpandedStateCollector, this calls c() on a whatever its current state.
 */
class StateResumeCollector(private val sheetController: C0.P_2) {
    suspend operator fun invoke() {
        sheetController.a.c()
    }
}
