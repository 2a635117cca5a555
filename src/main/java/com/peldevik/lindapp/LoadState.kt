package com.peldevik.lindapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The state of the start-up checks (and of the welcome screen's clinic download). Only ALL_GOOD
 * lets a check pass; the other results end the checks.
 */
enum class LoadState {
    LOADING,
    SUCCESS,
    ALL_GOOD,
    INSTALLED_VERSION_TOO_OLD,
    FAILED_TO_CHECK_MIN_VERSION_GENERAL,
    FINALIZE_UPDATES;

    /** Shows a progress bar across the top while the checks are still running. */
    @Composable
    fun Content(modifier: Modifier?) {
        if (this == LOADING) {
            LinearProgressIndicator((modifier ?: Modifier).fillMaxWidth())
        }
    }

    /** The same content under the name the Java callers use. */
    @Composable
    fun render(onDismiss: (() -> Any?)?) {
        Content(null)
    }
}

typealias StartUpChecksState = LoadState
