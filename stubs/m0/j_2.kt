package m0

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Stand-in for MutableInteractionSourceImpl under its R8 name: a real interaction source, made with the constructor. */
class j_2 : MutableInteractionSource by MutableInteractionSource()
