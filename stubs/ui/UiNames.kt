@file:JvmName("UiNames")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/*
 * Readable names under which the decompiled code names Compose UI's Modifier and Alignment (stand-ins that hand on to
 * the real ones or to their R8-named stand-ins).
 */

/** androidx.compose.ui.Modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: R0.q_2 = R0.n_2.a
}

/** ComposedModifierKt. */
object Modifiers {
    /** materializeModifier. */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = R0.a.d(composer, modifier)
}

/** Alignment.Companion. */
object Alignments {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
