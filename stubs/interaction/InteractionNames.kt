@file:JvmName("InteractionNames")

package interaction

/** A readable name of foundation's MutableInteractionSource. */
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
