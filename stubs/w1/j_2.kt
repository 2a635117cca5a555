package w1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its R8 name (wraps the runtime's). */
class j_2(receiver: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by receiver
