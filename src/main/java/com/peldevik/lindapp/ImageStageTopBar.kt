package com.peldevik.lindapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The top bar of the gallery framing: its title and the close button (ActionBarLambda in its bar mode). */
@Composable
internal fun ImageStageTopBar(state: RotatableImageState) {
    N0.b_2.b(-1547998144, ActionBarLambda(state, 1), currentComposer).invoke(currentComposer, 0)
}
