package app.capture

import app.util2.SessionState

/** The click on the home guide's session card (kind 0): the guide's step is dismissed. */
class SessionStateAction(private val kind: Int, private val session: SessionState) : () -> Unit {
    override fun invoke() {
        session.onStepDismissed(SessionState.Step.NEW_SIMULATION)
    }
}
