package com.peldevik.lindapp

/**
 * Stores statistics to reason when to show the app rating prompt
 * @param[timeStampOfFirstEverEvent] timestamp of the first event,
 * default value -1L means it wasn't set before
 * @param[lastTimeUserHasBeenShownRequest] timestamp at which time the last time a request has been shown
 * to user or 0 if never shown
 * @param[numberOfMainActivityVisits] the total number of times the user visited the main activity
 * @param[numberOfSimulationActivityVisits] the total number of times the user visited simulations
 * @param[numberOfToolsUsed] the total number of times the user used tools
 */
data class PlayStoreReviewInformation(
    @Volatile var timeStampOfFirstEverEvent: Long = -1L,
    @Volatile var lastTimeUserHasBeenShownRequest: Long = 0L,
    @Volatile var numberOfMainActivityVisits: Int = 0,
    @Volatile var numberOfSimulationActivityVisits: Int = 0,
    @Volatile var numberOfToolsUsed: Int = 0
)
