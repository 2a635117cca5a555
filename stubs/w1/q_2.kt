package w1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its R8 name: t is TestTag. */
object q_2 {
    @JvmField val t = Key(SemanticsProperties.TestTag)

    /** A semantics key with its setter under the R8 name a (SemanticsPropertyKey.setValue). */
    class Key<T>(private val key: SemanticsPropertyKey<T>) {
        fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}
