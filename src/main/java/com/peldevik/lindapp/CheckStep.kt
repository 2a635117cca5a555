package com.peldevik.lindapp

/**
 * The start-up checks of MinimumVersionChecker. Each reports once; the checks pass when every
 * step has reported ALL_GOOD.
 */
enum class CheckStep {
    CHECK_INFO,
    CHECK_MINIMUM_VERSION_MET,
    CHECK_IF_UPDATES_NEED_TO_BE_FINALIZED,
}
