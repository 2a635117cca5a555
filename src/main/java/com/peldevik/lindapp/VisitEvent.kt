package com.peldevik.lindapp

/** The events that ReviewQrAnalyzer counts to decide when to ask for a Play Store review. */
enum class VisitEvent {
    VISIT_MAIN,
    VISIT_SIMULATION,
    TOOL_USED,
    REVIEW_REQUEST;

    companion object {
        /** The names the activities use. */
        @JvmField
        val MAIN_ACTIVITY_VISIT = VISIT_MAIN

        @JvmField
        val SIMULATION_ACTIVITY_VISIT = VISIT_SIMULATION
    }
}
