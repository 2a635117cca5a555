package app.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.callbacks.ForeheadActions

/** The semantics of a screen's root, chosen by kind (ForeheadActions of that kind; 8 tags the home screen). */
class RootSemantics(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ForeheadActions(kind).invoke(w1.j_2(receiver))
    }
}
